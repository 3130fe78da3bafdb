package com.seltatra.gaia.client.hook.providers;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.MethodHookSet;

/**
 * Wraps a content provider (IContentProvider) that a guest gets from the system.
 */
public final class ProviderProxyFactory {
    private ProviderProxyFactory() {
    }

    /**
     * The provider that the guest is given for the authority: for a guest app's provider
     * (guestProvider) a proxy that passes each call to it, the place for the hooks of its calls;
     * any other provider as it is.
     */
    public static IInterface create(boolean guestProvider, String authority, IInterface provider) {
        if (!guestProvider || provider == null) {
            return provider;
        }
        // No hooks are registered on this set, so every call reaches the provider unchanged;
        // authority is not used.
        return new MethodHookSet<>(provider).getProxy();
    }
}
