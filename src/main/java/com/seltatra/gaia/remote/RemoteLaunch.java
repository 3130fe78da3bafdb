/*
 * Packs one guest launch (a token, the guest intent, its component and the virtual user id) into
 * extras of a stub activity's intent under four fixed keys, so that RemoteIntent can read the same
 * values back on the stub side. Build it, then call writeTo on the intent before that intent is
 * sent.
 */
package com.seltatra.gaia.remote;

import android.content.ComponentName;
import android.content.Intent;

/**
 * A guest launch packed into the stub activity's intent; RemoteIntent unpacks it.
 */
public class RemoteLaunch {
    /**
     * Package-private, so only classes in this package, such as RemoteIntent, can read them;
     * writeTo and RemoteIntent must agree on all four keys, or the reader gets null or the default
     * user 0.
     */
    static final String KEY_TOKEN = "GaiaKey@_guest_component_token_";
    static final String KEY_INTENT = "GaiaKey@_guest_intent_";
    static final String KEY_COMPONENT = "GaiaKey@_guest_component_name_";
    static final String KEY_USER = "GaiaKey@_vuser_id_";

    private final String token;
    private final Intent intent;
    private final ComponentName component;
    private final int userId;

    public RemoteLaunch(String token, Intent intent, ComponentName component, int userId) {
        this.token = token;
        this.intent = intent;
        this.component = component;
        this.userId = userId;
    }

    /**
     * Nothing is checked here: a null token, intent or component is written as a null extra.
     */
    public void writeTo(Intent stubIntent) {
        stubIntent.putExtra(KEY_TOKEN, token);
        stubIntent.putExtra(KEY_INTENT, intent);
        stubIntent.putExtra(KEY_COMPONENT, component);
        stubIntent.putExtra(KEY_USER, userId);
    }
}
