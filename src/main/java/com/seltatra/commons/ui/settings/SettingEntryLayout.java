/*
 * Builds a settings row in code: a horizontal layout holding a weighted column with a title and,
 * below it, a value text. The title comes from android:text in the layout XML. The value stays
 * hidden until setValueText gives it non-empty text. Views that subclasses add after the column,
 * such as an icon or a switch, sit at the row's right end.
 */
package com.seltatra.commons.ui.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatra.commons.utils.DensityUtils;

/**
 * A settings row: its title (android:text in the layout) and, below it, its value.
 */
public class SettingEntryLayout extends LinearLayout {
    private final TextView titleView;
    private final TextView valueView;

    public SettingEntryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dpToPx(context, 12);
        setPadding(padding, padding, padding, padding);
        LinearLayout textColumn = new LinearLayout(context);
        textColumn.setOrientation(VERTICAL);
        titleView = new TextView(context);
        valueView = new TextView(context);
        textColumn.addView(titleView);
        textColumn.addView(valueView);
        // Width 0 with weight 1 lets the column take whatever space remains after the views added
        // later.
        addView(textColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Reads only android:text from the XML attributes; the TypedArray is recycled right after
        // the read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        // Hidden so that a row with no value shows only its title, centred vertically.
        valueView.setVisibility(GONE);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitleText() {
        return titleView.getText();
    }

    public void setValueText(CharSequence value) {
        valueView.setText(value);
        // Null or empty text hides the value again, so clearing it restores the title-only row.
        valueView.setVisibility(value == null || value.length() == 0 ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        titleView.setEnabled(enabled);
        valueView.setEnabled(enabled);
    }
}
