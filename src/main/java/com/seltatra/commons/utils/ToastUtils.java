/*
 * Posts the toast to the main thread's handler, so callers on any thread can show one, and uses
 * the application context so the posted task doesn't hold an activity.
 */
package com.seltatra.commons.utils;

import android.content.Context;
import android.widget.Toast;

import com.seltatra.commons.async.AsyncUtils;

/**
 * Shows toasts from any thread.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message, int duration) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AsyncUtils.getPools().mainHandler().post(() -> Toast.makeText(appContext, message, duration).show());
    }
}
