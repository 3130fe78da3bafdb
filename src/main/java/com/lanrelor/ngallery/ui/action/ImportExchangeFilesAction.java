/*
 * Imports exchange files into an album through the gallery file system and links the imported
 * copies into that album's records. execute creates the progress dialog, then either imports
 * straight into the given album or, when none is given, loads the gallery cache and lets the user
 * choose one through ChooseAlbumAction with the trash album excluded. The import runs on the io
 * pool and its result is posted back to the main pool, where onImported closes the progress and
 * reports success. The move and keepSource flags are passed to importFiles and also decide how
 * sources are handled.
 */
package com.lanrelor.ngallery.ui.action;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.async.BatchQueue;
import app.async.ResultCallback;

import contents.AlbumContents;
import cache.GalleryCache;

import importer.ImportResult;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.MediaStoreExchangeFile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ImportExchangeFilesAction extends ProgressAction<AppCompatActivity, List<MediaFile>> {

    private final ExchangeFile[] files;

    @Nullable
    private final Album album;

    /**
     * Only used as the chooser's title when no album is given.
     */
    private final String albumName;
    /**
     * Both flags are read on the io thread during import, so the setters must be called before
     * execute.
     */
    private boolean move = false;
    private boolean keepSource = false;

    public ImportExchangeFilesAction(@Nullable Album album, String albumName, ExchangeFile... files) {
        this.album = album;
        this.albumName = albumName;
        this.files = files;
    }

    /**
     * Returns this so the flag setters can be chained after the constructor.
     */
    public ImportExchangeFilesAction setMove(boolean move) {
        this.move = move;
        return this;
    }

    public ImportExchangeFilesAction setKeepSource(boolean keepSource) {
        this.keepSource = keepSource;
        return this;
    }

    public ImportExchangeFilesAction(@Nullable Album album, String albumName, List<ExchangeFile> files) {
        this.album = album;
        this.albumName = albumName;
        this.files = files.toArray(new ExchangeFile[0]);
    }

    /**
     * Builds one MediaStore.createDeleteRequest for all the given entries and launches it, so the
     * user answers a single system prompt; the answer comes back to the activity under request
     * code 1301. Any failure to launch is swallowed.
     */
    private static void requestDelete(Activity activity, List<MediaStoreExchangeFile> files, ResultCallback callback) {
        ArrayList<Uri> uris = new ArrayList<>(files.size());
        for (MediaStoreExchangeFile item : files) {
            uris.add(item.getFileUri());
        }

        ContentResolver resolver = Gallery.getContext().getContentResolver();
        PendingIntent deleteRequest = MediaStore.createDeleteRequest(resolver,
                uris);

        try {
            activity.startIntentSenderForResult(deleteRequest.getIntentSender(),
                    1301, null, 0, 0, 0);
        } catch (Throwable ignore) {
        }
    }

    private List<MediaFile> importAndLink(Activity activity, Album targetAlbum, ExchangeFile[] files) {

        // createDeleteRequest exists from Android R onward, hence the version check; the queue is
        // set up only when move is false.
        if (VersionUtils.isAtLeastR() && !move) {
            // collect the media store sources so that their deletion is requested in one batch
            BatchQueue<MediaStoreExchangeFile> queue = new BatchQueue<>(
                    (mediaStoreFiles, callback) -> requestDelete(activity, mediaStoreFiles, callback), null);

            for (ExchangeFile file : files) {
                MediaStoreExchangeFile mediaStoreFile = null;
                // A source counts when it is a media store file itself or a MediaFile wrapping
                // one; anything else is imported with no delete request.
                if (file instanceof MediaStoreExchangeFile) {
                    mediaStoreFile = (MediaStoreExchangeFile) file;
                } else if (file instanceof MediaFile) {
                    MediaFile mediaFile = (MediaFile) file;
                    if (mediaFile.getFile() instanceof MediaStoreExchangeFile) {
                        mediaStoreFile = (MediaStoreExchangeFile) mediaFile.getFile();
                    }
                }

                if (mediaStoreFile != null) {
                    // Tying the file to the queue, and the queue to the file, puts each such
                    // source into the one batch whose handler calls requestDelete.
                    queue.track(mediaStoreFile);
                    mediaStoreFile.setBatchHandler(queue);
                }
            }
        }

        // Blocking call; this method runs on the io pool through importAsync.
        List<ImportResult> importedResult = Gallery.getFileSystem()
                .importFiles(move, keepSource,
                        targetAlbum.getFolder().getUserPath(), files)
                .getResults();

        HashSet<AlbumArchive> albumsToSave = new HashSet<>();
        ArrayList<MediaFile> imported = new ArrayList<>(importedResult.size());
        // Each result becomes a new MediaFile on the imported copy. When move is false and the
        // source was a MediaFile, that source is unlinked from its old archive, and the archive is
        // collected for saving once, the HashSet collapsing repeats.
        for (ImportResult item : importedResult) {
            MediaFile mediaFile = new MediaFile(item.getImportedFile());
            if (!move) {
                ExchangeFile src = item.getSource();
                if (src instanceof MediaFile) {
                    MediaFile srcFile = (MediaFile) src;
                    AlbumArchive archive = srcFile.unlinkAlbumArchive(null);
                    if (archive != null) {
                        archive.removeFile(srcFile);
                        albumsToSave.add(archive);
                    }
                }
            }
            imported.add(mediaFile);
        }

        // Every imported file is linked to the album before anything is saved.
        for (MediaFile file : imported) {
            targetAlbum.addFile(file);
        }

        // Contents are updated only when already loaded (non-null), and the target album is saved
        // only if at least one file came through.
        if (imported.size() > 0) {
            AlbumContents albumContents = targetAlbum.getContents();
            if (albumContents != null) {
                albumContents.addAll(imported);
            }
            targetAlbum.save();
        }

        for (AlbumArchive album : albumsToSave) {
            album.save();
        }

        return imported;
    }

    private void onImported(List<MediaFile> files) {
        notifyFinish();
        notifySuccess(files);
    }

    private void importAsync(Activity activity, Album targetAlbum, ExchangeFile[] files) {
        List<MediaFile> result = importAndLink(activity, targetAlbum, files);

        AsyncUtils.getPools().main().execute(() -> onImported(result));
    }

    /**
     * notifyStart runs on the calling thread and shows the dialog created in execute; the work
     * then moves to the io pool.
     */
    private void startImport(Activity activity, Album targetAlbum, ExchangeFile[] files) {
        notifyStart();
        AsyncUtils.getPools().io().execute(() -> importAsync(activity, targetAlbum, files));
    }

    @Override
    public void execute(final AppCompatActivity activity) {

        // Created before either path so notifyStart can show it and any later notify call can hide
        // it.
        this.createDialog(activity);

        Album album = this.album;
        if (album != null) {
            startImport(activity, album, this.files);
            return;
        }

        Gallery.loadCache(activity, new Gallery.CacheCallback() {
            @Override
            public void onError(String error) {
                // A failed cache load is reported as a cancel, not an error, and the error text is
                // dropped.
                ImportExchangeFilesAction.this.notifyCancel();
            }

            @Override
            public void onLoaded(GalleryCache cache) {
                // The caller's albumName becomes the chooser's title; the trash album is excluded
                // by id.
                ChooseAlbumAction chooser = new ChooseAlbumAction(albumName, Gallery.getAlbumManager().getTrashAlbum());
                chooser.setOnSuccess(selected -> this.onAlbumSelected(activity, selected));
                chooser.setOnError(ImportExchangeFilesAction.this::notifyError);
                chooser.setOnCancel(ImportExchangeFilesAction.this::notifyCancel);
                chooser.execute(activity);
            }

            private void onAlbumSelected(AppCompatActivity activity, Album selected) {
                startImport(activity, selected, files);
            }
        });
    }
}
