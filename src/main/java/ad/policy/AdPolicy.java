/*
 * Strategy hook that says whether an ad may show for a given count.
 */
package ad.policy;

import android.content.Context;

public interface AdPolicy {
    boolean shouldShow(Context ctx, long count);
}
