/*
 * Interval-based policy with no behavior of its own; it only forwards placement and config.
 */
package ad.strategy;

import com.seltatra.fusionadsdk.internal.config.StrategyConfig;

public class DefaultAdPolicy extends IntervalAdPolicy {

    public DefaultAdPolicy(String placementId, StrategyConfig cfg)
    {
        super(placementId, cfg);
    }

}
