/*
 * Declares loading an ad for an Activity, with a setter for the load listener.
 */
package ads;

import android.app.Activity;

public interface AdLoader {

    void setAdLoadListener(AdLoadListener adLoadListener);

    void loadAd(Activity activity);
}
