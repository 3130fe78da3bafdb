/*
 * Single-method callback for a boolean outcome; BatchQueue uses it for each batch's result.
 */
package app.async;

public interface ResultCallback {
    void onResult(boolean result);
}
