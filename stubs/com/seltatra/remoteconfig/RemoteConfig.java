/*
 * Stand-in for the maker's remote config service: each key answers its default unless the local
 * setting file "remote_config" (shared preferences) holds a value for it.
 */
package com.seltatra.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltatra.gaia.client.GaiaClient;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return new Config(GaiaClient.get().getHostContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE));
    }

    public static final class Config {
        private final SharedPreferences local;

        Config(SharedPreferences local) {
            this.local = local;
        }

        public long getLong(String key, long defaultValue) {
            return local.getLong(key, defaultValue);
        }

        public String getString(String key, String defaultValue) {
            return local.getString(key, defaultValue);
        }
    }
}
