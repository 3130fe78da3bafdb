package com.seltatra.gaia.client;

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
        if (client.getCurrentPackage() != null) {
            return;
        }
        int userId = IpcManager.getInstance().getUserId();
        StubProcessInfo stub = ActivityManagerClient.getInstance().getStubProcessInfo(packageName, processName, userId);
        client.attachGuest(packageName, null, userId, stub.vpid);
    }

    /**
     * The class loader of the guest's code; guest code isn't loaded here, so the host's, which
     * knows the framework classes that intents' extras carry.
     */
    public ClassLoader getClassLoader() {
        return GaiaClient.get().getContext().getClassLoader();
    }
}
