/*
 * Asks the user to confirm deleting a batch of media files, then deletes them. On confirm,
 * startDelete calls notifyStart and runs deleteInBackground on the io pool. That method unlinks
 * each file from its album archive, deletes the stored file, saves each touched archive once, and
 * posts the list of files actually deleted to the main pool, where finish and success are
 * reported. Cancel dismisses the dialog and reports notifyCancel. createDialog from ProgressAction
 * runs before the confirm dialog is shown.
 */
package com.lanrelor.ngallery.ui.action;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.seltatra.commons.utils.DialogUtils;

public class DeleteMediaAction extends ProgressAction<AppCompatActivity, List<MediaFile>> {
    private static final String TAG = LogUtils.getTag(DeleteMediaAction.class);

    private final MediaFile[] files;

    public DeleteMediaAction(List<MediaFile> files) {
        // Converts the list into the array form that the varargs constructor stores.
        this(files.toArray(new MediaFile[0]));
    }

    public DeleteMediaAction(MediaFile... files) {
        super();
        this.files = files;
    }

    private void onConfirmDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
        startDelete(files);
    }

    private void onCancelDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
        notifyCancel();
    }

    private void onDeleteFinished(List deletedFiles) {
        notifyFinish();
        notifySuccess(deletedFiles);
    }

    private void deleteInBackground(final MediaFile[] files) {
        Set<AlbumArchive> albumsToSave = new HashSet<>();
        List<MediaFile> deletedFiles = new ArrayList<>(files.length);

        for (MediaFile file : files) {
            // When an archive comes back, the file is removed from it and the archive is queued
            // for saving; a null return skips this.
            AlbumArchive archive = file.unlinkAlbumArchive(null);
            if (archive != null) {
                archive.removeFile(file);
                // The set means each album is saved only once. For example, five files from two
                // albums lead to two saves.
                albumsToSave.add(archive);
            }

            // Unlinking happens before this, so a file whose delete returns false is still gone
            // from its album but is left out of the reported list.
            boolean deleted = file.getFile().deleteQuietly();
            if (deleted) {
                deletedFiles.add(file);
            }
        }
        // Archives are written after the loop, once every file in the batch has been processed.
        for (AlbumArchive album : albumsToSave) {
            album.save();
        }
        // Returns to the main pool so that finish and success are reported there.
        AsyncUtils.getPools().main().execute(() -> onDeleteFinished(deletedFiles));
    }

    private void startDelete(final MediaFile[] files) {
        notifyStart();
        AsyncUtils.getPools().io().execute(() -> deleteInBackground(files));
    }

    @Override
    public void execute(AppCompatActivity context) {
        createDialog(context);

        AlertDialog dialog =
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(ResourceIds.StringResources.delete_files_title, files.length))
                        .setMessage(context.getString(ResourceIds.StringResources.delete_files_message, files.length))
                        .setPositiveButton(ResourceIds.StringResources.delete,
                                (dialogInterface, which) -> onConfirmDelete(dialogInterface, which))
                        .setNegativeButton(ResourceIds.StringResources.cancel,
                                (dialogInterface, which) -> onCancelDelete(dialogInterface, which))
                        .create();
        DialogUtils.applyStyle(context, dialog);
        dialog.show();
    }
}
