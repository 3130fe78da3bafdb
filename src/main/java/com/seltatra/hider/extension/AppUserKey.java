/*
 * Identifies a guest app by package name and virtual user, for use as a map or set key.
 */
package com.seltatra.hider.extension;

import java.util.Objects;

/**
 * A guest app for one virtual user.
 */
public class AppUserKey {
    private final String packageName;
    private final int vuserId;

    public AppUserKey(String packageName, int vuserId) {
        this.packageName = packageName;
        this.vuserId = vuserId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVuserId() {
        return vuserId;
    }

    @Override
    public boolean equals(Object o) {
        // The exact classes must match, so an AppKey never equals an AppUserKey with the same
        // package and user, though both hash alike.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        AppUserKey other = (AppUserKey) o;
        return vuserId == other.vuserId && packageName.equals(other.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, vuserId);
    }

    @Override
    public String toString() {
        // For example, package "a.b" for user 10 prints as "a.b#10".
        return packageName + "#" + vuserId;
    }
}
