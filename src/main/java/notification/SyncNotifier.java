/*
 * Posts a single low-importance notification that says whether the sync succeeded or failed. Both
 * public methods go through notify, which makes sure the channel exists and then posts under a
 * fixed ID.
 */
package notification;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.android.launcher3.R;

/**
 * Tells the user in a notification how the gallery's sync ended.
 */
public final class SyncNotifier {
    private static final String CHANNEL = "sync";
    /**
     * With one fixed ID, each new result replaces the previous notification instead of adding
     * another.
     */
    private static final int ID = 1301;

    private SyncNotifier() {
    }

    public static void notifySuccess(Context context) {
        notify(context, R.string.sync_succeeded);
    }

    public static void notifyFailure(Context context) {
        notify(context, R.string.sync_failed);
    }

    private static void notify(Context context, int text) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The channel must exist before posting on Android 8 and later. Creating a channel that
        // already exists only updates its name, so doing this on every call is harmless.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                NotificationManagerCompat.IMPORTANCE_LOW).setName(context.getString(R.string.sync_channel)).build());
        // A small icon is required: Android rejects a notification built without one.
        manager.notify(ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getString(text))
                .build());
    }
}
