/*
 * Renames an album from a text input dialog prefilled with its current name, with that name also
 * in the title. The rename runs on the io pool through the album manager by album id, and its
 * boolean result is posted back to the main pool and reported as success, so a failed rename still
 * arrives through notifySuccess as false. Cancelling the dialog reports cancel, and no start or
 * finish is notified.
 */
package com.lanrelor.ngallery.ui.action;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.Album;
import com.seltatra.commons.action.Action;
import com.seltatra.commons.async.AsyncUtils;

/**
 * Rename an album
 */
public class RenameAlbumAction extends Action<AppCompatActivity, Boolean> {

    private final Album album;

    public RenameAlbumAction(Album album) {
        this.album = album;
    }

    @Override
    public void execute(AppCompatActivity activity) {

        TextInputDialog.showInputDialog(activity, activity.getString(ResourceIds.StringResources.rename_album_title,
                album.getName()), album.getName(), new TextInputDialog.Callback() {
            @Override
            public void onInput(String name) {
                AsyncUtils.getPools().io().execute(() -> saveName(name));
            }

            @Override
            public void onCancel() {
                RenameAlbumAction.this.notifyCancel();
            }

            private void reportResult(final boolean result) {
                RenameAlbumAction.this.notifySuccess(result);
            }

            private void saveName(String name) {
                // The album is looked up by its id, not by the name shown in the dialog.
                boolean result = Gallery.getAlbumManager().renameAlbum(album.getId(), name);
                AsyncUtils.getPools().main().execute(() -> reportResult(result));
            }
        });
    }
}
