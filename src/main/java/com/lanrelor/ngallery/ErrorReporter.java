package com.lanrelor.ngallery;

import android.content.Context;
import android.util.Log;

import com.seltatra.commons.utils.LogUtils;

/**
 * Reports the gallery's errors: it writes them to the log.
 */
public final class ErrorReporter {
    /**
     * Only logs; nothing is shown to the user.
     */
    private static final String TAG = LogUtils.getTag(ErrorReporter.class);

    private ErrorReporter() {
    }

    public static void report(Context context, Exception exception) {
        // Needs a non-null context to name the package.
        Log.e(TAG, "error in " + context.getPackageName(), exception);
    }
}
