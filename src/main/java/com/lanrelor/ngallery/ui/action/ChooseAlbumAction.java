/*
 * Lets the user pick a target album from a bottom sheet, or start creating a new one, and reports
 * the outcome through the Action callbacks. When the album manager holds no albums, execute first
 * loads the gallery cache and then builds the sheet on the main pool. The sheet and the radio
 * dialog both read the same filtered list from getSelectableAlbums, which drops each album whose
 * id is in excludedAlbums. Choosing an album reports it as success; choosing to create hands
 * control to a TextInputDialog whose success, error and cancel are forwarded unchanged.
 */
package com.lanrelor.ngallery.ui.action;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.GalleryCache;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.ui.adapter.AlbumPickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.seltatra.commons.action.Action;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lets the user choose an album, or create a new one, leaving out the excluded albums
 */
public class ChooseAlbumAction extends Action<AppCompatActivity, Album> {

    private static final String TAG = LogUtils.getTag(ChooseAlbumAction.class);

    private final String title;
    /**
     * Holds ids rather than Album objects, so exclusion matches by id and duplicate entries
     * collapse into one.
     */
    private final Set<String> excludedAlbums;

    public ChooseAlbumAction(String title) {
        this.title = title;
        this.excludedAlbums = new HashSet<>();
    }

    public ChooseAlbumAction(String title, String... excludedAlbums) {
        this(title);
        this.excludedAlbums.addAll(Arrays.asList(excludedAlbums));
    }

    /**
     * Each album is reduced to its id; getId is all the filter needs, so the loop can use the
     * AlbumArchive type.
     */
    public ChooseAlbumAction(String title, Album... excludedAlbums) {
        this(title);
        for (AlbumArchive album : excludedAlbums) {
            this.excludedAlbums.add(album.getId());
        }
    }

    public ChooseAlbumAction(String title, List<Album> excludedAlbums) {
        this(title);
        for (AlbumArchive album : excludedAlbums) {
            this.excludedAlbums.add(album.getId());
        }
    }

    /**
     * Forwards the input dialog's outcome as this action's own, so callers receive the created
     * album as the chosen one without handling a second dialog.
     */
    private void showCreateDialog(AppCompatActivity activity) {
        TextInputDialog textInputDialog = new TextInputDialog();
        textInputDialog.setOnSuccess(this::notifySuccess);
        textInputDialog.setOnError(this::notifyError);
        textInputDialog.setOnCancel(this::notifyCancel);
        textInputDialog.execute(activity);
    }

    /**
     * Keeps the album manager's order and skips excluded ids; when every album is excluded the
     * result is empty and the UI lists nothing.
     */
    private ArrayList<Album> getSelectableAlbums() {
        ArrayList<Album> albums = Gallery.getAlbumManager().getAlbums();
        ArrayList<Album> selectableAlbums = new ArrayList<>(albums.size());
        for (Album album : albums) {
            if (excludedAlbums.contains(album.getId())) {
                continue;
            }
            selectableAlbums.add(album);
        }
        return selectableAlbums;
    }

    protected void showRadioDialog(AppCompatActivity activity) {

        ArrayList<Album> albums = getSelectableAlbums();
        ArrayList<CharSequence> displayNames = new ArrayList<>(albums.size());
        for (Album archive : albums) {
            displayNames.add(archive.getDisplayName());
        }

        // A one-element array so the listener lambda can update it; it starts at 0, so confirming
        // without touching any button takes the create-album path in onConfirmSelected.
        int[] checked = new int[]{0};

        View layout = LayoutInflater.from(activity)
                .inflate(ResourceIds.IdResources.choose_album_dialog, null);
        final RadioGroup radioAlbum = layout.findViewById(ResourceIds.LayoutIds.radio_album);
        for (CharSequence name : displayNames) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setText(name);
            radioAlbum.addView(radioButton);
        }

        // Stores the checked button's position among the group's children rather than its view id,
        // because the position is what maps back into the albums list.
        radioAlbum.setOnCheckedChangeListener((group, checkedId) ->
                checked[0] = group.indexOfChild(group.findViewById(checkedId)));

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(ResourceIds.StringResources.ok,
                        (dialog, which) -> onConfirmSelected(checked, activity, albums, dialog, which))
                .setNegativeButton(ResourceIds.StringResources.cancel, (dialog, which) -> onCancelClicked(dialog, which))
                .setView(layout)
                .create()
                .show();

    }

    @SuppressWarnings("unused")
    private void onCancelClicked(DialogInterface dialog, int which) {
        notifyCancel();
    }

    // index 0 creates a new album, the following indexes map to the selectable albums
    private void onConfirmSelected(int[] checked, AppCompatActivity activity, ArrayList<Album> albums,
                                   DialogInterface dialog, int which) {
        int checkedIndex = checked[0];
        // Example: a checked index of 3 reports the album at albums index 2. If indexOfChild
        // returned -1, neither branch runs and no callback is notified.
        if (checkedIndex == 0) {
            showCreateDialog(activity);
        } else if (checkedIndex > 0) {
            notifySuccess(albums.get(checkedIndex - 1));
        }
    }

    /**
     * Builds a new sheet on every call and touches views, which is why the cache path in execute
     * posts here through the main pool.
     */
    private void showAlbumSheet(AppCompatActivity activity) {
        ArrayList<Album> albumList = getSelectableAlbums();

        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(ResourceIds.IdResources.choose_album_sheet);

        ((TextView) sheet.findViewById(ResourceIds.LayoutIds.title)).setText(title);

        RecyclerView recyclerView = sheet.findViewById(ResourceIds.LayoutIds.album_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        AlbumPickAdapter adapter = new AlbumPickAdapter(activity, albumList);
        recyclerView.setAdapter(adapter);

        // Dismisses before reporting, so the sheet is already closing by the time success
        // listeners run.
        adapter.setOnAlbumClickListener(album -> this.onAlbumPicked(sheet, album));

        sheet.findViewById(ResourceIds.LayoutIds.new_album)
                .setOnClickListener(view -> onNewAlbumClicked(sheet, activity, view));

        sheet.show();
    }

    private void onAlbumPicked(BottomSheetDialog sheet, Album selected) {
        sheet.dismiss();
        notifySuccess(selected);
    }

    /**
     * The sheet is closed first; from here the text input dialog's callbacks decide the action's
     * outcome.
     */
    private void onNewAlbumClicked(BottomSheetDialog sheet, AppCompatActivity activity, View view) {
        sheet.dismiss();
        showCreateDialog(activity);
    }

    @Override
    public void execute(AppCompatActivity activity) {
        // With no albums the gallery cache is loaded first; notifyStart and notifyFinish bracket
        // that load.
        if (Gallery.getAlbumManager().getAlbumCount() == 0) {
            notifyStart();
            Gallery.loadCache(activity, new Gallery.CacheCallback() {
                @Override
                public void onError(String error) {
                    ChooseAlbumAction.this.notifyFinish();
                    // notifyFinish runs before the error, so the start/finish pair is closed
                    // first; the error is posted to the main pool and reported with a fixed
                    // message, dropping the callback's error text.
                    AsyncUtils.getPools().main().execute(this::onCacheError);
                }

                @Override
                public void onLoaded(GalleryCache cache) {
                    ChooseAlbumAction.this.notifyFinish();
                    AsyncUtils.getPools().main().execute(() -> this.openSheet(activity));
                }

                private void onCacheError() {
                    ChooseAlbumAction.this.notifyError(new IllegalStateException(), "load gallery cache error");
                }

                private void openSheet(AppCompatActivity activity) {
                    showAlbumSheet(activity);
                }
            });
            return;
        }

        // With albums already present the sheet opens directly, with no start or finish
        // notifications.
        showAlbumSheet(activity);
    }
}
