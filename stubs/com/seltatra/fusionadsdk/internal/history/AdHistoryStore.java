/*
 * Stand-in for the maker's ad SDK: each placement's ad shows as the SDK keeps them locally, in
 * shared preferences (the day's count and the last show's date).
 */
package com.seltatra.fusionadsdk.internal.history;

import android.content.Context;
import android.content.SharedPreferences;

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
}
