package com.seltatra.gaia.server;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps which space processes have been started. In the product each space package's process is
 * brought up by PermissionActivity's init-process mode and sets itself up here; in one process it
 * records the process name.
 */
public final class GuestProcessTaskManagerProvider {
    /**
     * A concurrent set lets binder threads record at once. A name that is recorded twice is kept
     * once.
     */
    private static final Set<String> startedProcesses = ConcurrentHashMap.newKeySet();

    private GuestProcessTaskManagerProvider() {
    }

    public static void initProcess(String processName) {
        startedProcesses.add(processName);
    }
}
