/*
 * Stand-in for Google sign-in's GoogleSignInAccount (play-services-auth), which is not served: a
 * plain account that only holds its email address. The Drive stand-in keeps each account's drive
 * under that name.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
