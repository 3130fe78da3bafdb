/*
 * Adds a switch at the right end of a settings row and flips it on a tap anywhere on the row; the
 * checked state and the listener belong to the switch.
 */
package com.seltatra.commons.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * A settings row with a switch; a tap on the row flips it.
 */
public class SettingEntrySwitchLayout extends SettingEntryLayout {
    private final Switch switchView;

    public SettingEntrySwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new Switch(context);
        addView(switchView);
        // A tap on the row goes through toggle, so a listener set with setOnCheckedChangeListener
        // hears row taps as well as taps on the switch.
        setOnClickListener(v -> switchView.toggle());
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The switch is enabled or disabled along with the row and its texts.
        switchView.setEnabled(enabled);
    }
}
