/*
 * Spaces the items of a RecyclerView grid or list and paints one solid color into the gaps.
 * getItemOffsets works out each item's row and column from its adapter position and the span
 * count, treating every item as one span wide. Items on the outer edges get no outer space, and
 * each inner gap is split between the two neighbours. onDraw fills a strip below and to the right
 * of every attached child. The spacings are fixed at construction and exposed through the
 * GridSpacingDecoration getters.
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

public class DividerGridDecoration extends GridSpacingDecoration {

    /**
     * One ColorDrawable is reused for every strip; setBounds is called before each draw.
     */
    private Drawable divider;

    private int horizontalSpacing;
    private int verticalSpacing;

    /**
     * Uses a spacing of 4 in both directions; the values go straight into Rect offsets, so they
     * are pixels.
     */
    public DividerGridDecoration(@ColorInt int dividerColor) {
        this(dividerColor, 4, 4);
    }

    public DividerGridDecoration(@ColorInt int dividerColor, int horizontalSpacing, int verticalSpacing) {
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

    /**
     * With 3 spans, positions 2, 5 and 8 are last; the final item of a short last row is not.
     */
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
        int remainder = itemCount % spanCount;
        // Rounds up: with 7 items and 3 spans, remainder is 1 and rowCount is 2 + 1 = 3.
        int rowCount = (itemCount - remainder) / spanCount + (remainder > 0 ? 1 : 0);

        // Switches to a 1-based count, so the same rounded-up division as rowCount gives the
        // item's 1-based row.
        pos += 1;
        remainder = pos % spanCount;
        // For pos 6 (7 after the increment) with 3 spans, remainder is 1 and the row is (7 - 1) / 3
        // + 1 = 3, which equals rowCount for 7 items.
        int posRowIndex = remainder == 0 ? pos / spanCount : (pos - remainder)/spanCount + 1;
        return rowCount == posRowIndex;
    }

    /**
     * 画底部的Divider
     */
    public void drawBottomDividers(Canvas canvas, RecyclerView parent) {
        // Every attached child, last row included, gets a strip verticalSpacing tall that starts
        // at its layout bottom and is as wide as the child. save and restore leave the canvas
        // state unchanged for later drawing.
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

        // A single column sets only vertical halves, so with spacing 4 two neighbours give 2 + 2.
        // A lone item counts as first row and so keeps a bottom of verticalSpacing / 2.
        if (spanCount == 1) {
            if (isFirstRow) {
                // l, t, r, b
                outRect.set(0, 0, 0, verticalSpacing / 2);
            } else if (isLastRow) {
                outRect.set(0, verticalSpacing / 2, 0, 0);
            } else {
                outRect.set(0, verticalSpacing / 2, 0, verticalSpacing / 2);
            }
        } else {
            if (isFirstRow && isFirstColumn) {
                // Each inner row gap is built from two halves, one from each neighbour; an odd
                // spacing of 5 yields a 4-pixel gap. Column offsets are set below the chain.
                outRect.set(0, 0, horizontalSpacing / 2, verticalSpacing / 2);
            } else if (isFirstRow && isLastColumn) {
                outRect.set(horizontalSpacing / 2, 0, 0, verticalSpacing / 2);
            } else if (isFirstRow) {
                outRect.set(horizontalSpacing / 2, 0, horizontalSpacing / 2, verticalSpacing / 2);
            } else if (isLastRow && isFirstColumn) {
                outRect.set(0, verticalSpacing / 2, horizontalSpacing / 2, 0);
            } else if (isLastRow && isLastColumn) {
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, 0, 0);
            } else if (isLastRow) {
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing / 2, 0);
            } else if (isFirstColumn) {
                outRect.set(0, verticalSpacing / 2, horizontalSpacing / 2, verticalSpacing / 2);
            } else if (isLastColumn) {
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, 0, verticalSpacing / 2);
            } else {
                outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing / 2, verticalSpacing / 2);
            }
            // Replaces the chain's horizontal values so every inner gap equals horizontalSpacing
            // and the outer edges are zero. With spacing 4 and 3 spans, column 0 gets left 0 and
            // right 3, column 1 gets 1 and 2, and column 2 gets 2 and 0. That gives gaps of 3 + 1
            // and 2 + 2.
            int column = currentPos % spanCount;
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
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
