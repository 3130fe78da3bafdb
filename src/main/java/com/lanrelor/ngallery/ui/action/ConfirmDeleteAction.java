/*
 * Asks the user to confirm deleting a set of media files and, on confirmation, moves them into the
 * trash album through MoveMediaAction instead of removing them. The number of files fills both the
 * dialog title and message. The nested move's start, finish, success, error and cancel callbacks
 * are wired straight to this action's, so callers follow the move's progress and receive its list
 * of moved files as the result.
 */
package com.lanrelor.ngallery.ui.action;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.action.Action;
import com.seltatra.lib.pfs.PrivateFileSystem;

import com.seltatra.commons.utils.DialogUtils;

import java.util.List;

public class ConfirmDeleteAction extends Action<AppCompatActivity, List<MediaFile>> {

    private final MediaFile[] files;

    public ConfirmDeleteAction(List<MediaFile> files) {
        // Copies the list into an array once, so later changes to the caller's list are not seen.
        this.files = files.toArray(new MediaFile[0]);
    }

    public ConfirmDeleteAction(MediaFile... files) {
        this.files = files;
    }

    /**
     * Built only after the user confirms, reading the trash album at that moment.
     */
    private MoveMediaAction createMoveAction() {
        MoveMediaAction action = new MoveMediaAction(Gallery.getAlbumManager().getTrashAlbum(), files);
        action.setOnSuccess(this::notifySuccess);
        action.setOnError(this::notifyError);
        action.setOnCancel(this::notifyCancel);
        action.setOnStart(this::notifyStart);
        action.setOnFinish(this::notifyFinish);
        return action;
    }

    private void onPositiveClick(AppCompatActivity activity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        createMoveAction().execute(activity);
    }

    /**
     * Cancelling dismisses the dialog and reports cancel; no move action is created.
     */
    private void onNegativeClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        notifyCancel();
    }

    @Override
    public void execute(AppCompatActivity activity) {

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(Gallery.getContext().getString(ResourceIds.StringResources.delete_confirm_title, files.length))
                .setMessage(PrivateFileSystem.getAppContext().getString(ResourceIds.StringResources.delete_confirm_message, files.length))
                .setPositiveButton(ResourceIds.StringResources.action_delete, (dialogInterface, which) -> onPositiveClick(activity, dialogInterface, which))
                .setNegativeButton(ResourceIds.StringResources.cancel, (dialogInterface, which) -> onNegativeClick(dialogInterface, which))
                .create();

        DialogUtils.applyStyle(activity, dialog);
        dialog.show();
    }
}
