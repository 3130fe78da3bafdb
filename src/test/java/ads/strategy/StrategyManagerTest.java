/*
 * Runs under Robolectric to check how the policies built by StrategyManager decide whether a
 * placement may show an ad. Each test writes the placement's show count and last-show time with
 * shown, builds a policy from a small config with policy, and asserts shouldShow for the given
 * second argument.
 */
package ads.strategy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.seltatra.fusionadsdk.internal.config.AdPlaceConfig;
import com.seltatra.fusionadsdk.internal.config.StrategyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.policy.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class StrategyManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setFrameworkClockToNow() {
        // The framework's clock (DateUtils) starts at 1970 under Robolectric; the policy also reads
        // the real one.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** The ad SDK has shown the placement's ad count times today, the last at date. */
    private void shown(String placement, int count, long date) {
        // Keys are the placement name plus ".date" and ".count"; commit writes synchronously, so
        // the next shouldShow reads the new values.
        context.getSharedPreferences("ad_history", Context.MODE_PRIVATE).edit()
                .putLong(placement + ".date", date).putInt(placement + ".count", count).commit();
    }

    private static AdPolicy policy(String placement, String name, String scale, int interval) {
        AdPlaceConfig config = new AdPlaceConfig();
        config.sitesName = placement;
        config.strategy = new StrategyConfig();
        config.strategy.name = name;
        config.strategy.intervalScale = scale;
        config.strategy.interval = interval;
        return StrategyManager.getInstance().getStrategy(config);
    }

    @Test
    public void dailyPolicyDecidesFromTheRecordedShows() {
        AdPolicy daily = policy("splash", "base", "d", 2);
        // Daily rule with interval 2: no record allows, one show today still allows, and two shows
        // reach the limit.
        assertTrue(daily.shouldShow(context, 1));
        shown("splash", 1, System.currentTimeMillis());
        assertTrue(daily.shouldShow(context, 1));
        shown("splash", 2, System.currentTimeMillis());
        assertFalse(daily.shouldShow(context, 1));
    }

    @Test
    public void hourlyPolicyWaitsTheGivenHours() {
        AdPolicy hourly = policy("reward", "base", "h", 2);
        shown("reward", 1, System.currentTimeMillis());
        assertFalse(hourly.shouldShow(context, 1));
        // A last show exactly two hours back meets the two-hour interval.
        shown("reward", 1, System.currentTimeMillis() - 2 * DateUtils.HOUR_IN_MILLIS);
        assertTrue(hourly.shouldShow(context, 1));
    }

    @Test
    public void timesAndPeriodRulesCountShowsAndLaunches() {
        shown("exit", 1, System.currentTimeMillis());
        // The test expects the "t" rule with interval 2 to refuse at one recorded show and allow
        // at two.
        assertFalse(policy("exit", "base", "t", 2).shouldShow(context, 5));
        shown("exit", 2, System.currentTimeMillis());
        assertTrue(policy("exit", "base", "t", 2).shouldShow(context, 5));
        // The "p" rule with interval 3 allows when the second argument is 2 and refuses when it is
        // 3.
        assertTrue(policy("exit", "base", "p", 3).shouldShow(context, 2));
        assertFalse(policy("exit", "base", "p", 3).shouldShow(context, 3));
    }

    @Test
    public void unknownStrategyOrFailingRuleLetsTheAdShow() {
        shown("banner", 2, System.currentTimeMillis());
        // Even with two shows today, an unknown strategy name and a zero interval both let the ad
        // show.
        assertTrue(policy("banner", "no_such", "d", 1).shouldShow(context, 1));
        assertTrue(policy("banner", "base", "t", 0).shouldShow(context, 1));
    }
}
