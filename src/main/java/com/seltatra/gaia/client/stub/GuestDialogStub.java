package com.seltatra.gaia.client.stub;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.seltatra.gaia.client.ipc.PackageManagerClient;

/**
 * Tells whether a guest activity shows as a dialog, so that it runs in a dialog-styled stub.
 */
public final class GuestDialogStub {
    private GuestDialogStub() {
    }

    /** True when the activity's theme floats or is translucent. */
    public static boolean isDialogStyle(ActivityInfo info, Context context) {
        int theme = info.getThemeResource();
        // 0 means the activity declares no theme, so it is not a dialog.
        if (theme == 0) {
            return false;
        }
        // Any failure to load the guest's resources or theme counts as not a dialog, so the launch
        // goes on in a plain stub.
        try {
            Resources resources = PackageManagerClient.getInstance().getResources(info.packageName);
            Resources.Theme guestTheme = resources.newTheme();
            guestTheme.applyStyle(theme, true);
            // Index 0 is windowIsFloating and index 1 is windowIsTranslucent, in the order of this
            // array.
            TypedArray a = guestTheme.obtainStyledAttributes(new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
            boolean dialog = a.getBoolean(0, false) || a.getBoolean(1, false);
            a.recycle();
            return dialog;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
