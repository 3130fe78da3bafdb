/*
 * Callback that reports success with no data, or failure with a reason string.
 */
package app.async;

public interface FailureCallback {
    void onSuccess();

    void onFailure(String why);
}
