package com.seltatra.gaia.helper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Caches which packages the device has installed, to tell whether a helper package is there.
 */
public class HelperCacheChecker {
    /**
     * Duplicates collapse, and getPackageNames returns names in first-added order.
     */
    private final Set<String> installed = new LinkedHashSet<>();

    /** 1 when the package is installed on the device, 0 when it is missing. */
    public synchronized int getHelperState(String packageName) {
        return installed.contains(packageName) ? 1 : 0;
    }

    public synchronized void clear() {
        installed.clear();
    }

    /** Caches the list; true when it held anything. */
    public synchronized boolean setInstalledPackages(List<String> packageNames) {
        // Adds to the cache without replacing it. Call clear first to start from a fresh list. The
        // result covers the whole cache, so earlier entries make it true even for an empty list.
        installed.addAll(packageNames);
        return !installed.isEmpty();
    }

    /** Records the package's state and returns it. */
    public synchronized boolean updatePackage(String packageName, boolean isInstalled) {
        if (isInstalled) {
            installed.add(packageName);
        } else {
            installed.remove(packageName);
        }
        return isInstalled;
    }

    public synchronized List<String> getPackageNames() {
        // Returns a copy, so callers can iterate it outside the lock.
        return new ArrayList<>(installed);
    }
}
