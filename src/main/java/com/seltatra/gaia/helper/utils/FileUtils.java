package com.seltatra.gaia.helper.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small file helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Returns false when the file is missing or is a non-empty directory.
     */
    public static boolean delete(File file) {
        return file.delete();
    }

    /** The file's text, or null when it can't be read. */
    public static String readText(String path) {
        try {
            // Malformed UTF-8 bytes are replaced, not reported, so only I/O failure gives null.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
