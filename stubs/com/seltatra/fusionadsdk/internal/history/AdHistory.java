/*
 * Stand-in for the maker's ad SDK: a cursor over a placement's show records.
 */
package com.seltatra.fusionadsdk.internal.history;

import java.util.List;

public class AdHistory {
    private final List<long[]> rows;
    private int position = -1;

    /** Time of the last show, in epoch milliseconds. */
    public long date;
    /** Shows on the day of the last show. */
    public int eventCount;

    AdHistory(List<long[]> rows) {
        this.rows = rows;
    }

    public boolean moveToNext() {
        if (position + 1 >= rows.size()) {
            return false;
        }
        position++;
        date = rows.get(position)[0];
        eventCount = (int) rows.get(position)[1];
        return true;
    }

    @Override
    public String toString() {
        return "AdHistory{date=" + date + ", eventCount=" + eventCount + "}";
    }
}
