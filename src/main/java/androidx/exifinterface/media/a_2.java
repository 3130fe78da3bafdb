package androidx.exifinterface.media;

import android.util.Log;

/**
 * The app's helper that logs a labelled number.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
