package com.seltatra.commons.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's page in the app store.
 */
public final class AppStoreUtils {
    private AppStoreUtils() {
    }

    /** With inStore the store app opens the page, else (or without a store app) the browser. */
    public static void openAppPage(Activity activity, String packageName, boolean inStore) {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        if (inStore) {
            try {
                // A market: link opens in an installed store app; without one, startActivity
                // throws and the web page below is opened instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Also reached when inStore is false; this call throws ActivityNotFoundException if
        // nothing handles https links.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, web));
    }
}
