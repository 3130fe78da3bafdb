package com.seltatra.commons.ipc;

import android.content.Context;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The binders that this app serves, by key. The app runs in one process, so a binder registered
 * here is what every part of it gets under that key.
 */
public class BinderRegistry {
    private static final BinderRegistry INSTANCE = new BinderRegistry();

    private final Map<String, IBinder> binders = new ConcurrentHashMap<>();

    public static BinderRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The first binder registered under a key keeps serving it.
     */
    public void register(String key, IBinder binder) {
        // putIfAbsent: registering under a key that is already taken is silently dropped, so the
        // first binder keeps serving.
        binders.putIfAbsent(key, binder);
    }

    /**
     * Null when nothing is served under the key.
     */
    public IBinder getBinder(Context context, String key) {
        // The context is not used; lookup is by key alone, within this process.
        return binders.get(key);
    }
}
