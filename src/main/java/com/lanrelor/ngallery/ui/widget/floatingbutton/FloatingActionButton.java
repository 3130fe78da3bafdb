package com.lanrelor.ngallery.ui.widget.floatingbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A round button with a word on it, as a floating action.
 */
public class FloatingActionButton extends AppCompatButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFF1E6FD9);
        setBackground(background);
        setTextColor(Color.WHITE);
        setAllCaps(false);
    }
}
