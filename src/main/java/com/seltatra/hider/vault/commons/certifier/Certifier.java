package com.seltatra.hider.vault.commons.certifier;

import android.app.Activity;

/**
 * A way to pass the vault other than the PIN.
 */
public interface Certifier {
    void authenticate(Activity activity, int requestCode);

    /**
     * Ends an authentication started by authenticate, so its success callback no longer runs.
     */
    void cancel();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
