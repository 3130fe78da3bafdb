package com.lanrelor.ngallery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * A dialog with a spinning progress bar, shown while an action works.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity, int themeRes) {
        super(activity, themeRes);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }
}
