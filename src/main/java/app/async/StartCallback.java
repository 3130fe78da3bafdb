/*
 * Callback with separate notifications for starting and for success.
 */
package app.async;

public interface StartCallback {
    void onSuccess();

    void onStart();
}
