package com.seltatra.gaia.helper.compat.bit32bit64;

import com.seltatra.gaia.helper.GUri;

import java.io.File;
import java.io.IOException;

/**
 * File operations on a guest package's files, whichever space holds them.
 */
public final class FileCompat {
    private FileCompat() {
    }

    /** Deletes the directory tree dir of the space that uri names. */
    public static void delete(File dir, GUri uri) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // A link is removed, not followed, so the tree it points to is left alone.
                if (isSymlink(child)) {
                    child.delete();
                } else {
                    delete(child, uri);
                }
            }
        }
        // When dir is a plain file, listFiles gives null and only this delete runs. Any leftover
        // child makes it fail silently.
        dir.delete();
    }

    private static boolean isSymlink(File file) {
        try {
            File inCanonDir = new File(file.getParentFile().getCanonicalFile(), file.getName());
            // Only the parent is resolved first, so the two paths differ only when the last
            // element is a link.
            return !inCanonDir.getCanonicalFile().equals(inCanonDir.getAbsoluteFile());
        } catch (IOException e) {
            // When the canonical path can't be computed, the entry is treated as a link and
            // removed without descending.
            return true;
        }
    }
}
