/*
 * Adds a 40 dp square icon after the row's text column, so it sits at the right end.
 */
package com.seltatra.commons.ui.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.seltatra.commons.utils.DensityUtils;

/**
 * A settings row with an icon at its right end.
 */
public class SettingEntryRightIconLayout extends SettingEntryLayout {
    private final ImageView iconView;

    public SettingEntryRightIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        int size = DensityUtils.dpToPx(context, 40);
        // Added after super has built the weighted text column, so the icon keeps its full size;
        // 40 dp is turned into pixels for the screen density.
        addView(iconView, new LayoutParams(size, size));
    }

    public void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setIcon(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }
}
