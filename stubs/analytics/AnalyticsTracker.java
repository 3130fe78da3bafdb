/*
 * Stand-in for the maker's analytics service: it only logs the events that the app reports.
 */
package analytics;

import android.util.Log;

public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void trackInstall(String userName, String packageName, boolean success) {
        Log.i("AnalyticsTracker", "install " + packageName + " by " + userName + ": " + success);
    }

    public void trackUninstall(String userName, String packageName, boolean success) {
        Log.i("AnalyticsTracker", "uninstall " + packageName + " by " + userName + ": " + success);
    }
}
