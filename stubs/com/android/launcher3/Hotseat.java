/*
 * Stand-in for AOSP Launcher3's Hotseat, which no registry serves: the launcher's bottom bar with
 * its all-apps button.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Hotseat extends LinearLayout {
    private final TextView allAppsButton;

    public Hotseat(Context context) {
        super(context);
        allAppsButton = new TextView(context);
        allAppsButton.setText(R.string.all_apps_button_label);
        addView(allAppsButton);
    }

    public TextView getAllAppsButton() {
        return allAppsButton;
    }
}
