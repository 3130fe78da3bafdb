/*
 * Starts a fingerprint check through the platform FingerprintManager and runs the success callback
 * when a finger matches. The held cancellation signal lets a new check or a cancel call end the
 * one in progress.
 */
package com.seltatra.hider.vault.commons.certifier;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Passes the vault with an enrolled fingerprint.
 */
@SuppressWarnings("deprecation")
class FingerprintCertifier implements Certifier {
    private final Runnable onSuccess;
    private CancellationSignal cancellationSignal;

    FingerprintCertifier(Runnable onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void authenticate(Activity activity, int requestCode) {
        // Ends any earlier check first, so at most one signal is live.
        cancel();
        cancellationSignal = new CancellationSignal();
        // A null crypto object and handler are passed; only success is handled, so failed or error
        // results run nothing.
        activity.getSystemService(FingerprintManager.class).authenticate(null, cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        onSuccess.run();
                    }
                }, null);
    }

    @Override
    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Clearing the field makes a second cancel do nothing.
            cancellationSignal = null;
        }
    }

    /**
     * The fingerprint permission is granted at install, so no request of this certifier waits.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
