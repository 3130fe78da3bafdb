package com.lanrelor.ngallery.ui.action;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.lib.pfs.MountCallback;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import result.IResult;

/**
 * Exports media files out of the private file system. execute calls createDialog, then mounts the
 * default export target. If the mount succeeds, startExport calls notifyStart and runs
 * exportInBackground on the io pool; if it fails, an error is reported. exportInBackground calls
 * PrivateFileSystem.exportFiles with the keepOriginal and preserveNames options and collects each
 * result's file. When originals are not kept, it unlinks each moved MediaFile from its album
 * archive and saves each touched archive once. Finish and success are then reported on the main
 * pool.
 */
public class ExportMediaAction extends ProgressAction<AppCompatActivity, List<ExchangeFile>> {
    private static final String TAG = LogUtils.getTag(ExportMediaAction.class);

    private final MediaFile[] files;
    private boolean keepOriginal = true;
    private boolean preserveNames = false;

    public ExportMediaAction(List<MediaFile> files) {
        this(files.toArray(new MediaFile[0]));
    }

    public ExportMediaAction(MediaFile... files) {
        super();
        this.files = files;
    }

    private void startExport(final MediaFile[] files) {
        notifyStart();
        AsyncUtils.getPools().io().execute(() -> exportInBackground(files));
    }

    private void onExportDone(List exports) {
        notifyFinish();
        notifySuccess(exports);
    }

    private void exportInBackground(final MediaFile[] files) {
        // Runs on the io thread. It reads the two option fields at this point, so setters called
        // before execute take effect.
        List<IResult> results = PrivateFileSystem.exportFiles(keepOriginal, preserveNames,
                Gallery.getFileSystem(), files).getResults();
        Set<AlbumArchive> albumsToSave = new HashSet<>();
        List<ExchangeFile> exports = new ArrayList<>(results.size());

        for (IResult result : results) {
            // Files that were moved out must also be dropped from their albums
            if (!keepOriginal) {
                ExchangeFile src = result.getSource();
                // Only MediaFile sources can belong to an album archive, so other source types are
                // skipped.
                if (src instanceof MediaFile) {
                    MediaFile file = (MediaFile) src;
                    AlbumArchive archive = file.unlinkAlbumArchive(null);
                    if (archive != null) {
                        archive.removeFile(file);
                        // The set means an album losing several files is saved only once.
                        albumsToSave.add(archive);
                    }
                }
            }
            // Every result's file is added, whether or not its source was unlinked.
            exports.add(result.getResult());
        }

        for (AlbumArchive album : albumsToSave) {
            album.save();
        }
        AsyncUtils.getPools().main().execute(() -> onExportDone(exports));
    }

    @Override
    public void execute(AppCompatActivity context) {
        createDialog(context);

        // The export target must be mounted before any copying, so the export starts only from
        // onSuccess.
        Gallery.getFileSystem().mount(context, new MountCallback(PrivateFileSystem.getExportDefault(), context) {
            @Override
            public void onSuccess() {
                startExport(files);
            }

            @Override
            public void onFailure() {
                // notifyStart has not been called on this path; only the error is reported, with
                // the mount-failed text.
                notifyError(new IllegalStateException(), context.getString(ResourceIds.StringResources.mount_failed));
            }
        });
    }

    /**
     * Chainable; the value is read when exportInBackground runs.
     */
    public ExportMediaAction setKeepOriginal(boolean value) {
        keepOriginal = value;
        return this;
    }

    public ExportMediaAction setPreserveNames(boolean exportWithName) {
        preserveNames = exportWithName;
        return this;
    }
}
