package com.seltatra.gaia.client.core;

import android.content.Intent;

import android.util.Log;

import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.client.hook.proxies.alarm.AlarmServiceHook;
import com.seltatra.gaia.client.hook.proxies.am.ActivityManagerServiceHook;
import com.seltatra.gaia.client.hook.proxies.am.ActivityThreadHandlerInstaller;
import com.seltatra.gaia.client.hook.proxies.am.SchedulerCallbackInstaller;
import com.seltatra.gaia.client.hook.proxies.battery.BatteryStatsProxy;
import com.seltatra.gaia.client.hook.proxies.bluetooth.BluetoothManagerProxy;
import com.seltatra.gaia.client.hook.proxies.clipboard.ClipboardProxy;
import com.seltatra.gaia.client.hook.proxies.connectivity.ConnectivityProxy;
import com.seltatra.gaia.client.hook.proxies.content.ContentProxy;

import java.util.ArrayList;
import java.util.List;

import hooks.HookInstaller;

/**
 * The guest client's hook registry: when a guest process starts it installs every service hook and
 * hook installer, and installs again those whose binder the system has replaced since.
 */
public final class ClientHooks {
    private static final String TAG = ClassLogTag.getTag(ClientHooks.class);
    public static final ClientHooks INSTANCE = new ClientHooks();

    private final List<ServiceHook> serviceHooks = new ArrayList<>();
    private final List<HookInstaller> installers = new ArrayList<>();

    private ClientHooks() {
        serviceHooks.add(new ActivityManagerServiceHook());
        serviceHooks.add(new AlarmServiceHook());
        serviceHooks.add(new BatteryStatsProxy());
        serviceHooks.add(new BluetoothManagerProxy());
        serviceHooks.add(new ClipboardProxy());
        serviceHooks.add(new ConnectivityProxy());
        serviceHooks.add(new ContentProxy());
        installers.add(ActivityThreadHandlerInstaller.getInstance());
        installers.add(new SchedulerCallbackInstaller());
    }

    public static ClientHooks get() {
        return INSTANCE;
    }

    /**
     * A guest process started: hooks every service whose binder isn't hooked yet or was replaced,
     * and runs each installer not yet in place for the package.
     */
    public synchronized void onGuestProcessStart(String packageName, String processName) {
        for (ServiceHook hook : serviceHooks) {
            if (hook.isBinderChanged(processName) && !hook.inject()) {
                Log.w(TAG, "can't hook " + hook.getClass().getSimpleName());
            }
        }
        for (HookInstaller installer : installers) {
            if (!installer.isInstalled(packageName)) {
                try {
                    installer.install();
                } catch (Throwable t) {
                    Log.w(TAG, "can't install " + installer.getClass().getSimpleName(), t);
                }
            }
        }
    }

    /** Hears each broadcast that a guest sends. */
    public interface BroadcastInterceptor {
        void onBroadcast(Intent intent);
    }

    /** The app sets no interceptor, so there is none. */
    public BroadcastInterceptor getBroadcastInterceptor() {
        return null;
    }
}
