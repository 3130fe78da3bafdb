package com.seltatra.gaia.client.core;

import android.content.Intent;

import com.seltatra.gaia.client.hook.base.ServiceHook;

import java.util.ArrayList;
import java.util.List;

import hooks.HookInstaller;

/**
 * The guest client's hook registry: when a guest process starts it installs every service hook and
 * hook installer, and installs again those whose binder the system has replaced since.
 */
public final class ClientHooks {
    public static final ClientHooks INSTANCE = new ClientHooks();

    private final List<ServiceHook> serviceHooks = new ArrayList<>();
    private final List<HookInstaller> installers = new ArrayList<>();
    private BroadcastInterceptor broadcastInterceptor;

    public static ClientHooks get() {
        return INSTANCE;
    }

    /** Hears each broadcast that a guest sends. */
    public interface BroadcastInterceptor {
        void onBroadcast(Intent intent);
    }

    public BroadcastInterceptor getBroadcastInterceptor() {
        return broadcastInterceptor;
    }

    public void setBroadcastInterceptor(BroadcastInterceptor interceptor) {
        broadcastInterceptor = interceptor;
    }
}
