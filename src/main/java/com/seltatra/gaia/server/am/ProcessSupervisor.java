package com.seltatra.gaia.server.am;

import com.seltatra.gaia.server.pm.PackageG;

import java.util.HashSet;
import java.util.Set;

/**
 * Knows which guest packages may start processes.
 */
public final class ProcessSupervisor {
    private static final ProcessSupervisor INSTANCE = new ProcessSupervisor();

    /**
     * Every access goes through the instance lock.
     */
    private final Set<String> packages = new HashSet<>();

    public static ProcessSupervisor get() {
        return INSTANCE;
    }

    public synchronized void addPackage(PackageG pkg) {
        // Adding a package twice leaves one entry.
        packages.add(pkg.packageName);
    }

    /** The package may start no process until it is added again; its running ones are left to the activity service. */
    public synchronized void killPackage(String packageName) {
        // Removing an absent package does nothing.
        packages.remove(packageName);
    }

    public synchronized boolean canStart(String packageName) {
        return packages.contains(packageName);
    }
}
