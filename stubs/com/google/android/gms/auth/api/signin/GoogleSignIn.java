/*
 * Stand-in for Google sign-in's GoogleSignIn (play-services-auth), which is not served: there is no
 * sign-in service here, so one local account is always signed in, and the Drive stand-in keeps its
 * drive under the app's files.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    /**
     * Never null here, unlike the real method, which gives null when no one has signed in.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return new GoogleSignInAccount("local");
    }
}
