package com.seltatra.gaia.client.core;

import android.graphics.Bitmap;

/**
 * Shortcuts of guest apps on the device's home.
 */
public final class ShortcutHelper {
    /**
     * Holds only the nested interface and has no instances.
     */
    private ShortcutHelper() {
    }

    /** Lets the caller change a shortcut's name and icon; null keeps the original. */
    public interface ShortcutFilter {
        String filterName(String name);

        Bitmap filterIcon(Bitmap icon, boolean adaptive);
    }
}
