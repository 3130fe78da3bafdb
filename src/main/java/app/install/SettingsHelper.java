/*
 * Pushes a launcher's chosen settings to their stores. Settings mode and flags go to the gaia
 * engine's SettingManagerClient, and the recents-hiding mode goes to the hider's preferences.
 */
package app.install;

import android.content.Context;

import com.seltatra.gaia.client.ipc.SettingManagerClient;
import com.seltatra.hider.utils.HiderPreferenceUtils;

/**
 * Applies settings to the gaia engine and to the hider's preferences.
 */
final class SettingsHelper {
    /**
     * Only static methods are used, so there are no instances.
     */
    private SettingsHelper() {
    }

    static void applyQuickSetting(Context context, QuickSetting setting) {
        // The mode and the flags go out as two separate calls to the client singleton, mode first.
        SettingManagerClient.getInstance().setSettingsMode(setting.settingsMode);
        SettingManagerClient.getInstance().setSettingsFlags(setting.settingsFlags);
    }

    static void applyPreference(Context context, PreferenceSetting setting) {
        // The preference is bound to the given context before the mode is set.
        HiderPreferenceUtils.EXCLUDE_FROM_RECENTS_MODE.of(context).set(setting.excludeFromRecentsMode);
    }
}
