package com.seltatra.gaia.client;

import android.content.Context;
import android.content.pm.PackageManager;

import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.client.ipc.IpcManager;
import com.seltatra.gaia.remote.StubProcessInfo;

/**
 * Binds this process to the guest app whose activity it launches: the first launch tells the
 * gaia client which guest, user and virtual pid the process runs.
 */
public final class AppProcessManager {
    private static final AppProcessManager INSTANCE = new AppProcessManager();

    public static AppProcessManager getInstance() {
        return INSTANCE;
    }

    /** This process runs the guest's process; a process already bound to a guest stays so. */
    public synchronized void bindApplication(String packageName, String processName) {
        GaiaClient client = GaiaClient.get();
        // Binding happens once per process; later calls, even for another guest, leave it as it
        // is.
        if (client.getCurrentPackage() != null) {
            return;
        }
        int userId = IpcManager.getInstance().getUserId();
        StubProcessInfo stub = ActivityManagerClient.getInstance().getStubProcessInfo(packageName, processName, userId);
        // There is no Application yet, so getContext stays the host's until one is attached.
        client.attachGuest(packageName, null, userId, stub.vpid);
    }

    /**
     * The class loader of the guest's code, from the guest's install on the device; the host's
     * where that can't be had, such as before a guest is bound.
     */
    public ClassLoader getClassLoader() {
        GaiaClient client = GaiaClient.get();
        try {
            // CONTEXT_IGNORE_SECURITY is needed to load another package's code. RuntimeException
            // is caught as well, such as a SecurityException.
            return client.getHostContext().createPackageContext(client.getCurrentPackage(),
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY).getClassLoader();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return client.getContext().getClassLoader();
        }
    }
}
