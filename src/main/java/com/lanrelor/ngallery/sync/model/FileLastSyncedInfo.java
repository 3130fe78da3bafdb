package com.lanrelor.ngallery.sync.model;

/**
 * A file's or folder's last sync: the server's modified time then, and when it happened.
 */
public class FileLastSyncedInfo {
    private long lastModifedFromServer;
    private long lastSyncedTime;

    public long getLastModifedFromServer() {
        return lastModifedFromServer;
    }

    public void setLastModifedFromServer(long lastModifedFromServer) {
        this.lastModifedFromServer = lastModifedFromServer;
    }

    public long getLastSyncedTime() {
        return lastSyncedTime;
    }

    public void setLastSyncedTime(long lastSyncedTime) {
        this.lastSyncedTime = lastSyncedTime;
    }
}
