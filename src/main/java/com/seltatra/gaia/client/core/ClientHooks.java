package com.seltatra.gaia.client.core;

import android.content.Intent;

import android.util.Log;

import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.GaiaClient;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hooks.HookInstaller;

/**
 * The guest client's hook registry: when a guest process starts it installs every service hook and
 * hook installer once, and hooks again a service whose binder the system has replaced since.
 */
public final class ClientHooks {
    private static final String TAG = ClassLogTag.getTag(ClientHooks.class);
    public static final ClientHooks INSTANCE = new ClientHooks();

    /**
     * The list order is the order in which services are hooked on each start.
     */
    private final List<ServiceHook> serviceHooks = new ArrayList<>();
    private final List<HookInstaller> installers = new ArrayList<>();
    private final Set<ServiceHook> injected = new HashSet<>();
    private final Set<HookInstaller> installed = new HashSet<>();
    private Object hookedThread;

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
     * A guest process started: hooks every service whose hook isn't in place yet or whose binder
     * was replaced, and runs each installer once in the process.
     */
    public synchronized void onGuestProcessStart(String packageName, String processName) {
        // A process has one ActivityThread: under another one, nothing is hooked yet.
        Object thread = GaiaClient.get().getActivityThread();
        // Compared by identity: a new ActivityThread clears both sets, so every hook and installer
        // runs again in it.
        if (thread != hookedThread) {
            hookedThread = thread;
            injected.clear();
            installed.clear();
        }
        for (ServiceHook hook : serviceHooks) {
            // An injected hook is redone only when the service manager's cache no longer holds its
            // binder; a failed inject stays out of injected, so the next start retries it.
            if (!injected.contains(hook) || hook.isBinderChanged(processName)) {
                if (hook.inject()) {
                    injected.add(hook);
                } else {
                    Log.w(TAG, "can't hook " + hook.getClass().getSimpleName());
                }
            }
        }
        for (HookInstaller installer : installers) {
            // installed.add runs first, so an installer is tried at most once per ActivityThread,
            // even when install throws or isInstalled says it is already in place.
            if (installed.add(installer) && !installer.isInstalled(packageName)) {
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
