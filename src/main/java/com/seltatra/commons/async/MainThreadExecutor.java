/*
 * Runs tasks on the main looper: inline when already on the main thread, otherwise posted to a
 * Handler bound to that looper.
 */
package com.seltatra.commons.async;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

class MainThreadExecutor implements SerialExecutor {
    private static final Looper mainLooper = Looper.getMainLooper();
    private final Handler handler = new Handler(mainLooper);

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        // Running inline means a task issued from the main thread finishes before execute returns,
        // ahead of any tasks already posted.
        if (Looper.myLooper() == mainLooper) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
