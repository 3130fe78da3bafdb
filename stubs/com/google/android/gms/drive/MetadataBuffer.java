/*
 * Stand-in for Google Play services Drive's MetadataBuffer (play-services-drive, not served): the
 * children of a folder, in name order.
 */
package com.google.android.gms.drive;

import java.util.Iterator;
import java.util.List;

/**
 * Holds a plain list, so unlike the real buffer it has no release() to call.
 */
public final class MetadataBuffer implements Iterable<Metadata> {
    private final List<Metadata> items;

    MetadataBuffer(List<Metadata> items) {
        this.items = items;
    }

    @Override
    public Iterator<Metadata> iterator() {
        return items.iterator();
    }
}
