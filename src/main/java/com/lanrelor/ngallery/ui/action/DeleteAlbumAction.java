/*
 * Asks the user to confirm deleting an album. On confirm it deletes the album by path through the
 * gallery's album manager on the io pool, then reports the boolean outcome on the main pool with
 * notifySuccess. Cancel reports notifyCancel. execute first dismisses any earlier confirm dialog
 * that is still showing, so repeated calls leave one dialog open.
 */
package com.lanrelor.ngallery.ui.action;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.Album;
import com.seltatra.commons.action.BaseAction;
import com.seltatra.commons.async.AsyncUtils;

public class DeleteAlbumAction extends BaseAction<AppCompatActivity, Boolean> {
    private final Album album;
    private Dialog confirmDialog;

    public DeleteAlbumAction(Album album) {
        this.album = album;
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        notifyCancel();
    }

    private void onDeleteResult(boolean success) {
        notifySuccess(success);
    }

    private void deleteAlbumInBackground() {
        // Runs on the io thread; the delete is done by the album's path.
        boolean success = Gallery.getAlbumManager().deleteAlbum(album.getPath());
        // Returns to the main pool before notifying. A false result is still reported through
        // notifySuccess, carrying false.
        AsyncUtils.getPools().main().execute(() -> onDeleteResult(success));
    }

    private void onConfirmClicked(DialogInterface dialog, int which) {
        AsyncUtils.getPools().io().execute(this::deleteAlbumInBackground);
    }

    @Override
    public void execute(AppCompatActivity context) {
        // Closes a dialog left open from an earlier execute call before a new one replaces it.
        if(confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The title is formatted with the album's name.
        builder.setTitle(context.getString(ResourceIds.StringResources.delete_album_title, album.getName()));
        builder.setMessage(ResourceIds.StringResources.delete_album_message);
        builder.setNegativeButton(ResourceIds.StringResources.cancel,
                (dialog, which) -> onCancelClicked(dialog, which));
        builder.setPositiveButton(ResourceIds.StringResources.ok,
                (dialog, which) -> onConfirmClicked(dialog, which));
        confirmDialog = builder.show();
    }
}
