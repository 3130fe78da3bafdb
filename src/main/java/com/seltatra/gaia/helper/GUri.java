package com.seltatra.gaia.helper;

/**
 * Names the space (the host or one of its helper packages) that holds a guest package's files.
 */
public final class GUri {
    public final String spacePackageName;

    /**
     * The package name is kept as given, with no check.
     */
    public GUri(String spacePackageName) {
        this.spacePackageName = spacePackageName;
    }
}
