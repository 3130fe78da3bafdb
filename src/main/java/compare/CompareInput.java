package compare;

import com.lanrelor.ngallery.sync.model.FileLastSyncedInfo;
import com.seltatra.lib.pfs.file.PrivateFile;

/**
 * The local side of a sync pair: the local file or folder, or null when there is none, and its
 * last sync, or null when it was never synced.
 */
public class CompareInput {
    private final PrivateFile localFile;
    private final FileLastSyncedInfo lastSyncedInfo;

    /**
     * Either argument may be null: no local file, or never synced. Callers check each.
     */
    public CompareInput(PrivateFile localFile, FileLastSyncedInfo lastSyncedInfo) {
        this.localFile = localFile;
        this.lastSyncedInfo = lastSyncedInfo;
    }

    public PrivateFile getLocalFile() {
        return localFile;
    }

    public FileLastSyncedInfo getLastSyncedInfo() {
        return lastSyncedInfo;
    }
}
