package com.seltatra.gaia.helper.io;

import java.io.File;

/**
 * A path in the device's file system as the gaia engine sees it.
 */
public class GFile {
    private final File file;

    /**
     * The path is used as given; a relative one resolves against the process's working directory.
     */
    public GFile(String path) {
        this.file = new File(path);
    }

    public boolean exists() {
        return file.exists();
    }
}
