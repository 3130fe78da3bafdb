package com.lanrelor.ngallery.sync.gdrive;

import com.google.android.gms.drive.Metadata;

/**
 * The remote side of a sync pair: the drive's folder or file, or none.
 */
class MetadataKey {
    private final Metadata metadata;

    MetadataKey(Metadata metadata) {
        this.metadata = metadata;
    }

    boolean exists() {
        return metadata != null;
    }
}
