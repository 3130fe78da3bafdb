package com.lanrelor.ngallery.sync;

/**
 * The state of the latest sync (0 none yet, 2 running, 1 succeeded, 3 failed) and its counts of
 * synced and local images and videos.
 */
public final class SyncStatus {
    private static final SyncStatus INSTANCE = new SyncStatus();

    private volatile int state;
    private volatile int[] counts = new int[4];

    public static SyncStatus getInstance() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void updateCounts(int syncedVideos, int localVideos, int syncedImages, int localImages) {
        counts = new int[]{syncedVideos, localVideos, syncedImages, localImages};
    }
}
