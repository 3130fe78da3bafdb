package com.lanrelor.ngallery.sync.gdrive;

import compare.CompareInput;

/**
 * Tells what a sync pair needs: 1 download (remote only), 2 remove the local one (local only, and
 * synced before, so the remote one was deleted since), 5 upload (local only), 6 remove the remote
 * one (remote only, and synced before), 9 nothing (both there).
 */
class CompareEngine {
    int compare(MetadataKey remote, CompareInput local) {
        boolean synced = local.getLastSyncedInfo() != null;
        if (remote.exists()) {
            if (local.getLocalFile() != null) {
                return 9;
            }
            return synced ? 6 : 1;
        }
        if (local.getLocalFile() == null) {
            throw new IllegalArgumentException("neither side of the pair exists");
        }
        return synced ? 2 : 5;
    }
}
