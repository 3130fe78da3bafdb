/*
 * Policy that allows the ad on every call, ignoring context and count.
 */
package ad.strategy;

import android.content.Context;

import ad.policy.AdPolicy;

public class AlwaysAdPolicy implements AdPolicy {

    @Override
    public boolean shouldShow(Context ctx, long count)
    {
        return true;
    }
}
