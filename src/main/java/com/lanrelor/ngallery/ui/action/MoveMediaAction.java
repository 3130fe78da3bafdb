/*
 * Moves media files into a target album, given by the caller or picked by the user, and updates
 * both the target and the archives the files came from. moveFiles tries an in-place move for each
 * file already on the target folder's private file system and sends every other file, and any
 * whose move fails or throws, through importFiles. Both paths unlink sources from their old
 * archive, and the gathered files are sorted by modify time before being added to the target. The
 * work runs on the io pool and the result is reported on the main pool.
 */
package com.lanrelor.ngallery.ui.action;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import contents.AlbumContents;
import cache.GalleryCache;

import importer.ImportResult;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class MoveMediaAction extends ProgressAction<AppCompatActivity, List<MediaFile>> {

    private static final String TAG = LogUtils.getTag(MoveMediaAction.class);

    @Nullable
    private final Album album;

    private final MediaFile[] files;

    public MoveMediaAction(@Nullable Album album, MediaFile... files) {
        this.album = album;
        this.files = files;
    }

    public MoveMediaAction(@Nullable Album album, List<MediaFile> files) {
        this.album = album;
        this.files = files.toArray(new MediaFile[0]);
    }

    private List<MediaFile> moveFiles(Context context, Album targetAlbum, MediaFile[] files) {

        HashSet<AlbumArchive> albumArchives = new HashSet<>();
        // Holds both kinds of result: original MediaFile objects moved in place and new MediaFile
        // objects wrapping imported copies.
        ArrayList<MediaFile> moved = new ArrayList<>(files.length);

        // files that cannot be moved inside the same file system are imported instead
        LinkedList<ExchangeFile> shouldImport = new LinkedList<>();
        for (MediaFile file : files) {
            ExchangeFile exchangeFile = file.getFile();
            if (!(exchangeFile instanceof PrivateFile)) {
                // The MediaFile itself goes into the import list, not its backing file, which is
                // what lets the import results below be matched back to a source MediaFile.
                shouldImport.add(file);
                continue;
            }

            PrivateFile privateFile = (PrivateFile) exchangeFile;
            // An in-place move is tried only when source and target folder share an equal private
            // file system.
            if (!privateFile.getPfs().equals(targetAlbum.getFolder().getPfs())) {
                shouldImport.add(file);
                continue;
            }

            try {
                // A false return or any throwable falls back to import, so each file is handled by
                // exactly one of the two paths.
                if (privateFile.move(targetAlbum.getFolder())) {
                    AlbumArchive archive = file.unlinkAlbumArchive(null);
                    if (archive != null) {
                        archive.removeFile(file);
                        albumArchives.add(archive);
                    }
                    moved.add(file);
                } else {
                    shouldImport.add(file);
                }
            } catch (Throwable e) {
                shouldImport.add(file);
            }

        }

        if (shouldImport.size() > 0) {
            // Imported with move and keepSource both false.
            List<ImportResult> moveResult = Gallery.getFileSystem()
                    .importFiles(false, false, targetAlbum.getFolder().getUserPath(),
                            shouldImport.toArray(new ExchangeFile[0]))
                    .getResults();

            for (ImportResult item : moveResult) {
                MediaFile mediaFile = new MediaFile(item.getImportedFile());
                ExchangeFile src = item.getSource();
                if (src instanceof MediaFile) {
                    MediaFile srcFile = (MediaFile) src;
                    AlbumArchive archive = srcFile.unlinkAlbumArchive(null);
                    if (archive != null) {
                        archive.removeFile(srcFile);
                        albumArchives.add(archive);
                    }
                }
                moved.add(mediaFile);
            }

        }

        // Sorting before addFile makes the album and its contents receive the files oldest first
        // by modify time, whichever path each took.
        Collections.sort(moved, MediaFile.MODIFY_TIME_ASC);

        for (MediaFile file : moved) {
            targetAlbum.addFile(file);
        }

        // The target album is saved only when something arrived; each touched source archive is
        // then saved once.
        if (moved.size() > 0) {

            AlbumContents albumContents = targetAlbum.getContents();
            if (albumContents != null) {
                albumContents.addAll(moved);
            }

            targetAlbum.save();
        }

        for (AlbumArchive album : albumArchives) {
            album.save();
        }

        return moved;
    }

    private void onMoved(List<MediaFile> moved) {
        notifyFinish();
        notifySuccess(moved);
    }

    private void moveAsync(Context context, Album targetAlbum, MediaFile[] files) {

        List<MediaFile> moved = moveFiles(context, targetAlbum, files);

        AsyncUtils.getPools().main().execute(() -> onMoved(moved));
    }

    /**
     * notifyStart shows the progress dialog on the calling thread before the work moves to the io
     * pool.
     */
    private void startMove(Context context, Album targetAlbum, MediaFile[] files) {
        notifyStart();

        AsyncUtils.getPools().io().execute(() -> moveAsync(context, targetAlbum, files));
    }

    @Override
    public void execute(final AppCompatActivity activity) {

        // An empty selection is cancelled before the progress dialog is created or any album is
        // chosen.
        if (files.length == 0) {
            notifyCancel();
            return;
        }

        this.createDialog(activity);

        Album album = this.album;
        if (album != null) {
            startMove(activity, album, this.files);
            return;
        }

        Gallery.loadCache(activity, new Gallery.CacheCallback() {
            @Override
            public void onError(String error) {
                // A failed cache load ends as a cancel, which also hides the progress dialog.
                MoveMediaAction.this.notifyCancel();
            }

            private void onAlbumSelected(AppCompatActivity activity, Album selected) {
                startMove(activity, selected, files);
            }

            @Override
            public void onLoaded(GalleryCache cache) {
                // Excludes each album that currently holds one of the files, plus the trash;
                // archives that are not Album instances are skipped, and repeats collapse in the
                // chooser's id set.
                LinkedList<Album> excluded = new LinkedList<>();
                for (MediaFile file : files) {
                    AlbumArchive archive = file.getAlbum();
                    if (archive instanceof Album) {
                        excluded.add((Album) archive);
                    }
                }

                excluded.add(Gallery.getAlbumManager().getTrashAlbum());

                ChooseAlbumAction chooser = new ChooseAlbumAction(
                        PrivateFileSystem.getAppContext().getString(ResourceIds.StringResources.move_to_album), excluded);
                chooser.setOnSuccess(selected -> this.onAlbumSelected(activity, selected));
                chooser.setOnError(MoveMediaAction.this::notifyError);
                chooser.setOnCancel(MoveMediaAction.this::notifyCancel);
                chooser.execute(activity);
            }
        });
    }
}
