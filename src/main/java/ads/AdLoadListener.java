/*
 * No-argument callback signalling that an ad has loaded.
 */
package ads;

public interface AdLoadListener {

    void onAdLoaded();
}
