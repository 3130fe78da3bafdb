/*
 * An EditText whose input is limited to the pin_length resource integer, set in the three-argument
 * constructor.
 */
package com.seltatra.hider.vault.commons.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A PIN field that takes at most pin_length characters.
 */
public class FixedLengthPinEditText extends EditText {

    public FixedLengthPinEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This replaces the field's whole filter array, leaving the length limit as its only
        // filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(getPinLength())});
    }

    public int getPinLength() {
        return getResources().getInteger(R.integer.pin_length);
    }
}
