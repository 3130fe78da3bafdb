package com.lanrelor.ngallery.ui.widget.floatingbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A column of floating action buttons that shows them when expanded.
 */
public class FloatingActionsMenu extends LinearLayout {
    private boolean expanded;

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setButtonsVisible(expanded);
    }

    public void expand() {
        expanded = true;
        setButtonsVisible(true);
    }

    private void setButtonsVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
