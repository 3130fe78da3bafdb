/*
 * Maps a one-letter interval scale from configuration to an interval mode plus a count. The
 * Interval constructor matches d, h, t and p case-insensitively to DAILY, HOURLY, TIMES and
 * PERIOD, and any other scale yields NONE. The mode constants are source-retention ints, so the
 * annotation only aids tooling.
 */
package ad.policy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IntervalPolicy {


    @Retention(RetentionPolicy.SOURCE)
    public @interface IntervalMode
    {
        int DAILY  = 0;

        /**
         * 每隔多少小时的那一次弹出广告
         */
        int HOURLY = 1;

        /**
         * 每隔多少次启动的那一次弹出广告
         */
        int TIMES  = 2;

        int PERIOD = 3;

        int NONE = 4;

    }



    static public class Interval
    {
        @IntervalMode
        public int type;
        public int interval;

        public Interval(String intervalScale, int interval)
        {
            this.interval = interval;
            if (intervalScale.equalsIgnoreCase("d"))
                type = IntervalMode.DAILY;
            else if (intervalScale.equalsIgnoreCase("h"))
                type = IntervalMode.HOURLY;
            else if (intervalScale.equalsIgnoreCase("t"))
                type = IntervalMode.TIMES;
            else if (intervalScale.equalsIgnoreCase("p"))
                type = IntervalMode.PERIOD;
            else
            {
                // Unknown scales force interval to zero so a NONE interval carries no count; a
                // null scale throws NullPointerException at the first comparison.
                type = IntervalMode.NONE;
                this.interval = 0;
            }
        }

    }
}
