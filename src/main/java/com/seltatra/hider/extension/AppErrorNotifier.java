package com.seltatra.hider.extension;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.seltatra.commons.activity.ActivityTracker;
import com.seltatra.commons.async.AsyncUtils;

/**
 * Tells the user that an operation on a guest app failed: a dialog over the current activity, or
 * a toast when none is in front.
 */
public final class AppErrorNotifier {
    private AppErrorNotifier() {
    }

    public static Activity currentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    public static void showError(Context context, String title, String message) {
        // Posted to the main handler, so this may be called from any thread; the current activity
        // is looked up when the post runs.
        AsyncUtils.getPools().mainHandler().post(() -> {
            Activity activity = currentActivity();
            if (activity != null && !activity.isFinishing()) {
                new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                        .setPositiveButton(android.R.string.ok, null).show();
            } else {
                // The application context is used, so the toast does not hold the passed context.
                Toast.makeText(context.getApplicationContext(), title + ": " + message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
