/*
 * Stand-in for AOSP PhoneCommon's DialpadKeyButton, which no registry serves: a dial pad key that
 * shows its character and tells its listener when it is pressed and released.
 */
package com.android.phone.common.dialpad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class DialpadKeyButton extends TextView {

    public interface OnPressedListener {
        void onPressed(View view, boolean pressed);
    }

    private OnPressedListener onPressedListener;

    public DialpadKeyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnPressedListener(OnPressedListener onPressedListener) {
        this.onPressedListener = onPressedListener;
    }

    @Override
    public void setPressed(boolean pressed) {
        boolean changed = pressed != isPressed();
        super.setPressed(pressed);
        if (changed && onPressedListener != null) {
            onPressedListener.onPressed(this, pressed);
        }
    }
}
