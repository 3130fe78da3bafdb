package app.install;

/**
 * The gaia settings that the launcher can change at once: the settings mode and flags.
 */
public class QuickSetting {
    /**
     * Plain holder; SettingsHelper.applyQuickSetting sends the mode first, then the flags.
     */
    public int settingsMode;
    public int settingsFlags;
}
