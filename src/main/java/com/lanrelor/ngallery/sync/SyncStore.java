package com.lanrelor.ngallery.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrelor.ngallery.sync.model.FileLastSyncedInfo;
import com.seltatra.lib.pfs.file.PrivateFile;

/**
 * What each file and folder was when it was last synced, kept on disk by path, so that the next
 * sync can tell a side that lost it since from one that never had it.
 */
public final class SyncStore {
    private static final SyncStore INSTANCE = new SyncStore();

    public static SyncStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("sync_store", Context.MODE_PRIVATE);
    }

    private static FileLastSyncedInfo get(Context context, String key) {
        String value = preferences(context).getString(key, null);
        if (value == null) {
            return null;
        }
        String[] times = value.split(",");
        FileLastSyncedInfo info = new FileLastSyncedInfo();
        info.setLastModifedFromServer(Long.parseLong(times[0]));
        info.setLastSyncedTime(Long.parseLong(times[1]));
        return info;
    }

    private static void save(Context context, String key, FileLastSyncedInfo info) {
        preferences(context).edit()
                .putString(key, info.getLastModifedFromServer() + "," + info.getLastSyncedTime()).apply();
    }

    private static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    public FileLastSyncedInfo getFileSyncInfo(Context context, PrivateFile file) {
        return get(context, "file:" + file.getUserPath());
    }

    public FileLastSyncedInfo getFolderSyncInfo(Context context, PrivateFile folder) {
        return get(context, "folder:" + folder.getUserPath());
    }

    public void saveFileSyncInfo(Context context, PrivateFile file, FileLastSyncedInfo info) {
        save(context, "file:" + file.getUserPath(), info);
    }

    public void saveFolderSyncInfo(Context context, PrivateFile folder, FileLastSyncedInfo info) {
        save(context, "folder:" + folder.getUserPath(), info);
    }

    public void removeFileSyncInfo(Context context, PrivateFile file) {
        remove(context, "file:" + file.getUserPath());
    }

    public void removeFolderSyncInfo(Context context, PrivateFile folder) {
        remove(context, "folder:" + folder.getUserPath());
    }
}
