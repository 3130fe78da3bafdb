/*
 * Keeps two integer settings in the host's private "gaia_server" SharedPreferences and reads them
 * fresh on each call. SettingService exposes them over binder: getStatus and setStatus map to the
 * recents mode, and getMode and setMode to the notification mode. GaiaClient must be attached to a
 * context before use, since prefs() asks it for the host context.
 */
package com.seltatra.gaia.server;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltatra.gaia.client.GaiaClient;

/**
 * The gaia engine's own settings, kept by the server; the settings service writes them.
 */
public final class ServerManager {
    private static final ServerManager INSTANCE = new ServerManager();
    private static final String KEY_EXCLUDE_FROM_RECENTS_MODE = "exclude_from_recents_mode";
    private static final String KEY_NOTIFICATION_MODE = "notification_mode";

    public static ServerManager get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Looked up on every call; Android caches SharedPreferences by name, so each call returns
        // the same object.
        return GaiaClient.get().getHostContext().getSharedPreferences("gaia_server", Context.MODE_PRIVATE);
    }

    /** 0 lets guests show in recents; 1 keeps them out. */
    public int getExcludeFromRecentsMode() {
        return prefs().getInt(KEY_EXCLUDE_FROM_RECENTS_MODE, 0);
    }

    public void setExcludeFromRecentsMode(int mode) {
        // apply writes to disk asynchronously, but the next get sees the new value at once; any
        // int is stored, with no range check.
        prefs().edit().putInt(KEY_EXCLUDE_FROM_RECENTS_MODE, mode).apply();
    }

    /** 0 shows guests' notifications, 1 only their count, 2 none. */
    public int getNotificationMode() {
        return prefs().getInt(KEY_NOTIFICATION_MODE, 0);
    }

    public void setNotificationMode(int mode) {
        prefs().edit().putInt(KEY_NOTIFICATION_MODE, mode).apply();
    }

    /** The settings service over these settings. */
    public static final class SettingService extends GaiaSettingManager.GaiaSettingManagerStub {
        @Override
        public int getStatus() {
            return get().getExcludeFromRecentsMode();
        }

        @Override
        public int getMode() {
            return get().getNotificationMode();
        }

        @Override
        public void setStatus(int status) {
            get().setExcludeFromRecentsMode(status);
        }

        @Override
        public void setMode(int mode) {
            get().setNotificationMode(mode);
        }
    }
}
