/*
 * Stand-in for the maker's ad SDK: records each placement's ad shows locally, in shared preferences.
 */
package com.seltatra.fusionadsdk.internal.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;

public final class AdHistoryStore {
    private static final String PREFS = "ad_history";

    private AdHistoryStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static AdHistory query(Context context, String placementId) {
        SharedPreferences prefs = prefs(context);
        List<long[]> rows = new ArrayList<>();
        if (prefs.contains(placementId + ".date")) {
            rows.add(new long[]{prefs.getLong(placementId + ".date", 0), prefs.getInt(placementId + ".count", 0)});
        }
        return new AdHistory(rows);
    }

    /**
     * Records a show now; the count starts again on a new day.
     */
    public static void record(Context context, String placementId) {
        SharedPreferences prefs = prefs(context);
        boolean sameDay = DateUtils.isToday(prefs.getLong(placementId + ".date", 0));
        int count = sameDay ? prefs.getInt(placementId + ".count", 0) + 1 : 1;
        prefs.edit().putLong(placementId + ".date", System.currentTimeMillis())
                .putInt(placementId + ".count", count).apply();
    }
}
