/*
 * Spaces the items of a RecyclerView grid or list so the outer edges get a full spacing and each
 * inner gap is split in halves between neighbours. It then paints one solid color below and to the
 * right of every attached child. getItemOffsets finds each item's row and column from its adapter
 * position and span count, treating every item as one span wide, and picks offsets from a chain of
 * edge cases. The spacings are fixed at construction and exposed through the GridSpacingDecoration
 * getters.
 */
package ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InsetGridDecoration extends GridSpacingDecoration {

    /**
     * One ColorDrawable is reused for every strip; setBounds is called before each draw.
     */
    private Drawable divider;

    private int horizontalSpacing;
    private int verticalSpacing;

    public InsetGridDecoration(@ColorInt int dividerColor) {
        this(dividerColor, 4, 4);
    }

    public InsetGridDecoration(@ColorInt int dividerColor, int horizontalSpacing, int verticalSpacing) {
        this.divider = new ColorDrawable(dividerColor);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    @Override
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    /**
     * A GridLayoutManager supplies its span count; any other layout manager, or none, counts as
     * one column.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            spanCount = 1;
        }
        return spanCount;
    }

    private boolean isFirstColumn(int pos, int spanCount) {
        if (spanCount == 1) {
            return true;
        }
        return pos % spanCount == 0;
    }

    private boolean isFirstRow(int pos, int spanCount) {
        return pos < spanCount;
    }

    private boolean isLastColumn(int pos, int spanCount) {
        if (spanCount == 1) {
            return true;
        }
        return (pos + 1) % spanCount == 0;
    }

    private boolean isLastRow(int pos, int spanCount, int itemCount) {
        if (spanCount == 1) {
            return pos + 1 == itemCount;
        }
        // Rounds up: 6 items on 3 spans give remainder 0 and 2 rows, while 7 items give 3 rows.
        int remainder = itemCount % spanCount;
        int rowCount = (itemCount - remainder) / spanCount + (remainder > 0 ? 1 : 0);

        pos += 1;
        remainder = pos % spanCount;
        // For 6 items and 3 spans, pos 3 becomes 4, remainder 1, row (4 - 1) / 3 + 1 = 2, which is
        // the last row.
        int posRowIndex = remainder == 0 ? pos / spanCount : (pos - remainder)/spanCount + 1;
        return rowCount == posRowIndex;
    }

    /**
     * 画底部的Divider
     */
    public void drawBottomDividers(Canvas canvas, RecyclerView parent) {
        // Every attached child gets a strip verticalSpacing tall that starts at its layout bottom
        // and is as wide as the child. save and restore leave the canvas state unchanged for later
        // drawing.
        canvas.save();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // 在child的底部划线
            final int left = child.getLeft();
            final int top = child.getBottom();
            final int right = child.getRight();
            final int bottom = top + verticalSpacing;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * 画右边的Divider
     */
    public void drawRightDividers(Canvas canvas, RecyclerView parent) {
        // Works like the bottom pass, but each strip is horizontalSpacing wide, starts at the
        // child's right edge and is as tall as the child.
        canvas.save();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            //在child的右边划线
            final int left = child.getRight();
            final int top = child.getTop();
            final int right = left + horizontalSpacing;
            final int bottom = child.getBottom();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 当前位置
        int currentPos = parent.getChildLayoutPosition(view);
        // 列数
        int spanCount = getSpanCount(parent);
        // Needs an adapter set on the parent; the item count is used only to find the last row.
        int itemCount = parent.getAdapter().getItemCount();
        boolean isFirstRow = isFirstRow(currentPos, spanCount);
        boolean isLastRow = isLastRow(currentPos, spanCount, itemCount);
        boolean isFirstColumn = isFirstColumn(currentPos, spanCount);
        boolean isLastColumn = isLastColumn(currentPos, spanCount);

        // A single column keeps the full horizontal spacing on both sides. The first item gets a
        // full top, the last a full bottom, and neighbours meet with two halves, so spacing 6
        // gives 6 at the ends and 3 + 3 between. A lone item takes the first-row case, so its
        // bottom is only verticalSpacing / 2.
        if (spanCount == 1) {
            if (isFirstRow) {
                // l, t, r, b
                outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing / 2);
            } else if (isLastRow) {
                outRect.set(horizontalSpacing, verticalSpacing / 2, horizontalSpacing, verticalSpacing);
            } else {
                outRect.set(horizontalSpacing, verticalSpacing / 2, horizontalSpacing, verticalSpacing / 2);
            }
        } else {
            // Outer sides take the full spacing and inner sides a half. An odd spacing of 5 gives
            // 5 at the edges but 2 + 2 = 4 between items.
            if (isFirstRow && isFirstColumn) {
                outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing / 2, verticalSpacing / 2);
            } else if (isFirstRow && isLastColumn) {
                outRect.set(horizontalSpacing / 2, verticalSpacing, horizontalSpacing, verticalSpacing / 2);
            } else if (isFirstRow) {
                outRect.set(horizontalSpacing / 2, verticalSpacing, horizontalSpacing / 2, verticalSpacing / 2);
            } else if (isLastRow && isFirstColumn) {
                outRect.set(horizontalSpacing, verticalSpacing / 2, horizontalSpacing / 2, verticalSpacing);
            } else if (isLastRow && isLastColumn) {
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing, verticalSpacing);
            } else if (isLastRow) {
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing / 2, verticalSpacing);
            } else if (isFirstColumn) {
                outRect.set(horizontalSpacing, verticalSpacing / 2, horizontalSpacing / 2, verticalSpacing / 2);
            } else if (isLastColumn) {
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing, verticalSpacing / 2);
            } else {
                // No column correction follows. With spacing 6 and 3 spans, left plus right
                // offsets come to 9, 6 and 9 for columns 0, 1 and 2.
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing / 2, verticalSpacing / 2);
            }

        }

    }

    /**
     * Item decorations draw in onDraw before the item views, so the strips lie beneath them. Where
     * a bottom strip and a right strip meet, the corner is painted twice in the same color.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawBottomDividers(canvas, parent);
        drawRightDividers(canvas, parent);
    }
}
