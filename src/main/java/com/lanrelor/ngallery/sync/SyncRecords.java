package com.lanrelor.ngallery.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltatra.lib.pfs.file.PrivateFile;

/**
 * Each file's upload state, by its path: 0 none, 1 uploading, 2 synced.
 */
public final class SyncRecords {
    private static final SyncRecords INSTANCE = new SyncRecords();

    public static SyncRecords getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("sync_records", Context.MODE_PRIVATE);
    }

    public void setFileState(Context context, PrivateFile file, int state) {
        preferences(context).edit().putInt(file.getUserPath(), state).apply();
    }
}
