package app.install;

/**
 * The hider's own preferences that the launcher applies: hiding from recents.
 */
public class PreferenceSetting {
    /**
     * Plain holder; SettingsHelper.applyPreference copies this mode into the hider's preferences.
     */
    public int excludeFromRecentsMode;
}
