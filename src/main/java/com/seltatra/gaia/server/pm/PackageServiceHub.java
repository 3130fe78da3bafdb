/*
 * Keeps one process-wide map from package name to PackageG, guarded by a read-write lock. Adds and
 * removals take the write lock, while lookups and listing take the read lock, so readers run
 * together and a writer shuts them all out. getLock hands out that same lock so a caller can hold
 * it across several calls. A thread holding only the read lock must not call addPackage or
 * removePackage: a read lock cannot be upgraded, so the call would block forever.
 */
package com.seltatra.gaia.server.pm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The packages that the package service answers for; its lock guards them and is the package
 * manager's system lock.
 */
public final class PackageServiceHub {
    private static final PackageServiceHub INSTANCE = new PackageServiceHub();

    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final Map<String, PackageG> packages = new HashMap<>();

    public static PackageServiceHub get() {
        return INSTANCE;
    }

    public ReentrantReadWriteLock getLock() {
        return lock;
    }

    public void addPackage(PackageG pkg) {
        lock.writeLock().lock();
        try {
            // A second package with the same name replaces the first.
            packages.put(pkg.packageName, pkg);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void removePackage(PackageG pkg) {
        lock.writeLock().lock();
        try {
            // Removal goes by name alone, so it drops whatever is stored under that name, even a
            // different object.
            packages.remove(pkg.packageName);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public PackageG getPackage(String packageName) {
        lock.readLock().lock();
        try {
            return packages.get(packageName);
        } finally {
            lock.readLock().unlock();
        }
    }

    public List<PackageG> getPackages() {
        lock.readLock().lock();
        try {
            // The copy is taken under the read lock, so callers may iterate it after the lock is
            // released while others change the map.
            return new ArrayList<>(packages.values());
        } finally {
            lock.readLock().unlock();
        }
    }
}
