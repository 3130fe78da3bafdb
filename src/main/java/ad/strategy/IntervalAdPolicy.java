/*
 * Decides whether an ad placement may show by comparing its stored history with an interval rule
 * built from the strategy config. shouldShow queries the placement's history and allows the ad
 * when there is no row; otherwise it parses config.intervalScale and config.interval and
 * dispatches to one check per mode. Any throwable is reported through the SDK event tracker when
 * one is set, and the ad is then allowed, so failures default to showing.
 */
package ad.strategy;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.seltatra.fusionadsdk.AdSdk;
import com.seltatra.fusionadsdk.internal.config.StrategyConfig;
import com.seltatra.fusionadsdk.internal.history.AdHistory;
import com.seltatra.fusionadsdk.internal.history.AdHistoryStore;

import ad.policy.AdPolicy;
import ad.policy.IntervalPolicy;

public class IntervalAdPolicy implements AdPolicy {

    private static final String TAG = "765-" + IntervalAdPolicy.class.getSimpleName();
    private StrategyConfig config;

    private String placementId;

    public IntervalAdPolicy(String placementId, StrategyConfig cfg)
    {
        this.placementId = placementId;
        this.config = cfg;
    }

    @Override
    public boolean shouldShow(Context ctx, long count)
    {
        Gson gson = new Gson();

        try {
            AdHistory history = AdHistoryStore.query(ctx, placementId);
            // moveToNext must succeed before date and eventCount are read; an empty result allows
            // the ad at once.
            if (!history.moveToNext())
            {
                Log.d(TAG, "no History");
                return true;
            }
            Log.d(TAG, "to get passport:" + gson.toJson(placementId) + "; cfg:" + gson.toJson(config) +
                    "; count:" + count + "; history:" + history.toString());
            // The rule is rebuilt on every call, so config changes apply at the next check; NONE
            // has no case and falls through to the final return true.
            IntervalPolicy.Interval policy = new IntervalPolicy.Interval(config.intervalScale, config.interval);
            switch (policy.type) {
                case IntervalPolicy.IntervalMode.DAILY:
                    return isDueToday(history, policy);

                case IntervalPolicy.IntervalMode.HOURLY:
                    return isIntervalElapsed(history, policy);

                case IntervalPolicy.IntervalMode.PERIOD:
                    return isCountBelowLimit(history, policy, count);

                case IntervalPolicy.IntervalMode.TIMES:
                    return isCountMultiple(history, policy);

            }
        }
        catch (Throwable th)
        {
            // This catches a null intervalScale and, in TIMES mode with interval 0, the
            // ArithmeticException from the modulo; after reporting, the method returns true.
            if (null != AdSdk.getEventTracker())
                AdSdk.getEventTracker().event(ctx, "ad_policy_failed").param("err", th.getMessage()).send();
        }

        return true;
    }


    public boolean isDueToday(AdHistory history, IntervalPolicy.Interval policy)
    {
        // DAILY allows the ad if history.date is not today, or if fewer than interval events were
        // counted; with interval 3, eventCount 2 today gives true and eventCount 3 gives false.
        boolean sameDay = DateUtils.isToday(history.date);
        return (!sameDay || (history.eventCount < policy.interval));
    }

    public boolean isIntervalElapsed(AdHistory history, IntervalPolicy.Interval policy)
    {
        // Integer division truncates, so with interval 2 a gap of 1 h 59 min gives 1 and false,
        // while exactly 2 h gives true.
        long date = history.date;
        // Whole hours elapsed since the last show must reach interval.
        return (System.currentTimeMillis() - date) / DateUtils.HOUR_IN_MILLIS >= policy.interval;
    }

    /**
     * @param count  当前是第count次启动
     */
    public boolean isCountBelowLimit(AdHistory history, IntervalPolicy.Interval policy, long count)
    {
        // Only the caller's count is compared; with interval 3, counts 0 to 2 pass and 3 onward
        // fail.
        return (count < policy.interval);
    }

    public boolean isCountMultiple(AdHistory history, IntervalPolicy.Interval policy)
    {
        // TIMES allows the ad when eventCount is an exact multiple of interval, e.g. interval 3
        // passes at 0, 3 and 6.
        return ((history.eventCount % policy.interval) == 0);
    }
}
