/*
 * Shows a rate-us AlertDialog over an activity, where only the rate button changes any state.
 */
package com.seltatra.hider.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.android.launcher3.R;
import com.seltatra.commons.utils.AppStoreUtils;
import com.seltatra.hider.utils.HiderPreferenceUtils;

/**
 * Asks the user to rate the app; rating opens the store page and ends the prompts.
 */
public final class RateUsDialog {
    private RateUsDialog() {
    }

    public static void show(Activity activity) {
        // A null activity shows nothing.
        if (activity == null) {
            return;
        }
        // Later just closes the dialog and leaves the preference set, so the prompt may come
        // again.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_us_title)
                .setMessage(R.string.rate_us_message)
                .setPositiveButton(R.string.rate_us_rate, (dialog, which) -> {
                    // RATE_PROMPT_READY and SHOW_RATE_US are one preference, so both read false
                    // after this.
                    HiderPreferenceUtils.RATE_PROMPT_READY.of(activity).set(false);
                    AppStoreUtils.openAppPage(activity, activity.getPackageName(), true);
                })
                .setNegativeButton(R.string.rate_us_later, null)
                .show();
    }
}
