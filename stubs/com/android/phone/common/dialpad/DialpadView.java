/*
 * Stand-in for AOSP PhoneCommon's DialpadView, which no registry serves: a vertical box that holds
 * the dial pad the layout puts in it, with the digits field (its EditText) and the delete button
 * (its ImageButton).
 */
package com.android.phone.common.dialpad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class DialpadView extends LinearLayout {

    public DialpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Editable digits keep the delete button shown and the field focusable.
     */
    public void setCanDigitsBeEdited(boolean canBeEdited) {
        getDigits().setFocusable(canBeEdited);
        View delete = getDeleteButton();
        if (delete != null) {
            delete.setVisibility(canBeEdited ? VISIBLE : GONE);
        }
    }

    public EditText getDigits() {
        return find(this, EditText.class);
    }

    public ImageButton getDeleteButton() {
        return find(this, ImageButton.class);
    }

    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
