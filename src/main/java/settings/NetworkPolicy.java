package settings;

import android.content.Context;

/**
 * The user's choice of network for the sync: Wi-Fi only, or any (the default).
 */
public final class NetworkPolicy {
    public static final String PREFERENCES = "sync_settings";
    public static final String WIFI_ONLY = "wifi_only";

    private NetworkPolicy() {
    }

    public static boolean isWifiOnly(Context context) {
        // Unset reads as false, so sync uses any network until the user picks Wi-Fi only.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(WIFI_ONLY, false);
    }
}
