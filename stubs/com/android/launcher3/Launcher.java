/*
 * Stand-in for AOSP Launcher3's Launcher, which no registry serves: the hider's home screen. It shows the app's
 * name over the hidden apps' shortcuts and holds only the members that the program calls.
 */
package com.android.launcher3;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Launcher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        root.addView(title);
        setContentView(root);
    }
}
