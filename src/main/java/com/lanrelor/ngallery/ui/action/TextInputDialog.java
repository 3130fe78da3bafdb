package com.lanrelor.ngallery.ui.action;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.Album;
import com.seltatra.commons.action.Action;
import com.seltatra.commons.async.AsyncUtils;
import com.android.launcher3.R;

/**
 * Asks for a text. As an action it asks for a new album's name and creates the album.
 */
public class TextInputDialog extends Action<AppCompatActivity, Album> {

    public interface Callback {
        void onInput(String text);

        void onCancel();
    }

    /** Shows a dialog with a text field holding initialText; OK hands over the text. */
    public static void showInputDialog(AppCompatActivity activity, String title, String initialText, Callback callback) {
        EditText input = new EditText(activity);
        input.setText(initialText);
        input.setHint(R.string.gallery_album_name_hint);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(ResourceIds.StringResources.ok, (dialog, which) -> callback.onInput(input.getText().toString().trim()))
                .setNegativeButton(ResourceIds.StringResources.cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    @Override
    public void execute(AppCompatActivity activity) {
        showInputDialog(activity, activity.getString(R.string.gallery_new_album_title), "", new Callback() {
            @Override
            public void onInput(String name) {
                if (name.isEmpty()) {
                    notifyCancel();
                    return;
                }
                AsyncUtils.getPools().io().execute(() -> {
                    Album album = Gallery.getInstance().getAlbum(name, true);
                    AsyncUtils.getPools().main().execute(() -> {
                        if (album != null) {
                            notifySuccess(album);
                        } else {
                            notifyError(new IllegalStateException(), "can't create album " + name);
                        }
                    });
                });
            }

            @Override
            public void onCancel() {
                notifyCancel();
            }
        });
    }
}
