package com.seltatra.commons.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts from any thread.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message, int duration) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, message, duration).show());
    }
}
