/*
 * Draws a PIN field as a row of underlined cells, one per PIN position, with each typed character
 * centred above its line. The constructor reads cell width, padding, line width and text margin
 * from styled attributes and builds paints in the current text colour. onMeasure sizes the view to
 * exactly fit those cells, and onDraw lays lines and characters out on the same cell grid.
 */
package com.seltatra.hider.vault.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class UnderLinePinEditText extends FixedLengthPinEditText {
    private static final String TAG = "UnderLinePinEditText";
    private Paint linePaint;
    private Paint textPaint;
    private float cellWidth;
    private float textBottomMargin;
    private float lineWidth;
    private Paint.FontMetrics fontMetrics;
    private float cellPadding;
    private int focusIndex = -1;

    public UnderLinePinEditText(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pinLength = this.getPinLength();
        int height = MeasureSpec.getSize(getMeasuredHeight());
        int width = MeasureSpec.getSize(getMeasuredWidth());


        float start = cellPadding;
        float end = cellWidth - cellPadding;
        // Raised by half the stroke width so the whole stroke stays inside the bottom edge.
        float lineY = height - lineWidth / 2;
        for (int i = 0; i < pinLength; i++, start += cellWidth, end += cellWidth) {
            canvas.drawLine(start, lineY, end, lineY, linePaint);
        }

        float textX = cellWidth / 2f;
        CharSequence pinText = getText();
        if (pinText != null) {
            // Places the baseline so the glyph descent ends textBottomMargin above the line's
            // upper edge.
            float textY = height - textBottomMargin - lineWidth / 2 - this.fontMetrics.descent;
            // Draws at most pinLength characters; after each step x becomes width / pinLength * i
            // + cellWidth / 2, the centre of cell i, e.g. 20, 60, 100, 140 for a width of 160 and
            // 4 cells.
            for (int i = 0; i < pinLength && i < pinText.length(); i++, textX = (float) width / pinLength * i + cellWidth / 2f) {
                char ch = pinText.charAt(i);
                String chStr = Character.toString(ch);
                canvas.drawText(chStr, textX, textY, this.textPaint);
            }
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final float textHeight = this.fontMetrics.descent - this.fontMetrics.ascent;
        float measureWidth = getPinLength() * cellWidth;
        float measureHeight = textHeight + 2 * (lineWidth + textBottomMargin);

        int heightSpec = MeasureSpec.makeMeasureSpec((int) measureHeight, MeasureSpec.EXACTLY);
        int widthSpec = MeasureSpec
                .makeMeasureSpec((int) measureWidth, MeasureSpec.EXACTLY);
        this.setMeasuredDimension(widthSpec, heightSpec);
    }

    public UnderLinePinEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLinePinEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray array = context
                .obtainStyledAttributes(attrs, R.styleable.UnderLinePinEditText, defStyle, 0);
        this.cellWidth = array.getDimension(R.styleable.UnderLinePinEditText_cellWidth, 0);
        this.textBottomMargin = array.getDimension(R.styleable.UnderLinePinEditText_textBottomMargin, 0);
        this.lineWidth = array.getDimension(R.styleable.UnderLinePinEditText_lineWidth, 0);
        this.cellPadding = array.getDimension(R.styleable.UnderLinePinEditText_cellPadding, 0);

        array.recycle();
        // Padding is zeroed because all drawing measures from the view's own edges.
        this.setPadding(0, 0, 0, 0);

        int lineColor = this.getCurrentTextColor();

        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setColor(lineColor);
        this.linePaint.setStrokeWidth(lineWidth);


        this.textPaint = new Paint();

        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(lineColor);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(getTextSize());
        // Captured once at the text size set during construction; onMeasure and onDraw both rely
        // on these metrics.
        this.fontMetrics = this.textPaint.getFontMetrics();
    }
}
