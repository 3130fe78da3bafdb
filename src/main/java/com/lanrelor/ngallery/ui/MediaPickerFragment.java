/*
 * A grid picker for media files. It shows the MediaFile list from newInstance in a four-column
 * RecyclerView, flips each file's checked flag on tap, and keeps a LinkedHashSet of selected files
 * in step with those flags. updateSelectionState refreshes the count label and the confirm button
 * after each change. Select-all and deselect-all swap visibility with each other. Confirm passes
 * the selection as a list to the host's OnFragmentInteractionListener and pops the back stack.
 * Cancel pops without calling the listener. The host must implement the listener, or onAttach
 * throws.
 */
package com.lanrelor.ngallery.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.MediaFile;
import com.lanrelor.ngallery.ui.adapter.SelectableMediaAdapter;
import com.seltatra.commons.utils.ScreenUtils;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.OnFragmentInteractionListener;

import listener.ItemListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.Logger;

import ui.decoration.GridSpacingDecoration;

public class MediaPickerFragment extends Fragment {
    private static final String TAG = LogUtils.getTag(MediaPickerFragment.class);
    private static final String ALBUM_NAME_KEY = "ARG_ALBUM_NAME";
    private static final String MEDIA_FILES_KEY = "ARG_MEDIA_FILES";

    /**
     * Used both for the grid's column count and for the cell-width calculation in onCreateView.
     */
    private static final int SPAN_COUNT = 4;
    private TextView selectedCountView;
    private Button confirmButton;

    private OnFragmentInteractionListener listener;
    private String albumName;
    private TextView cancelView;
    private TextView selectAllView;
    private TextView deselectAllView;
    private SelectableMediaAdapter adapter;
    /**
     * The same objects the adapter shows: checked flags are changed on them in place, and the
     * adapter is notified afterwards.
     */
    private ArrayList<MediaFile> mediaFiles;
    /**
     * Insertion-ordered so the confirmed list keeps the order in which files were ticked; the set
     * is rebuilt from the checked flags in onCreateView.
     */
    private LinkedHashSet<ExchangeFile> selectedFiles;

    public static MediaPickerFragment newInstance(String albumName, ArrayList<MediaFile> mediaFiles) {
        MediaPickerFragment fragment = new MediaPickerFragment();
        Bundle args = new Bundle();
        args.putString(ALBUM_NAME_KEY, albumName);
        args.putParcelableArrayList(MEDIA_FILES_KEY, mediaFiles);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Toggles one file: its checked flag and its membership in the selected set change together,
     * so the two never disagree.
     */
    private void onItemClicked(View view, int pos) {
        MediaFile file = mediaFiles.get(pos);
        Log.d(TAG, "onSubItemClick name:" + file.getName());
        if (file.isChecked()) {
            file.setChecked(false);
            // MediaFile is stored in the ExchangeFile set directly, so removal depends on
            // MediaFile's equality and hashing.
            selectedFiles.remove(file);
        } else {
            file.setChecked(true);
            selectedFiles.add(file);
        }
        mediaFiles.set(pos, file);
        // Redraws only the tapped cell rather than the whole grid.
        adapter.notifyItemChanged(pos);
        updateSelectionState();
        Logger.debug(TAG, "set visible: pos = " + pos);
    }

    /**
     * Builds a background with a corner radius of 9 pixels, a 1-pixel white border and the given
     * fill colour.
     */
    private void applyRoundedBackground(View view, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float radius = 9f;
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setStroke(1, Color.parseColor("#ffffff"));
        gradientDrawable.setColor(color);

        view.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * With 3 files selected, the count shows "3", and confirm is enabled with the count template
     * formatted with 3. With 0 selected, confirm is disabled and shows the plain confirm text.
     */
    private void updateSelectionState() {
        selectedCountView.setText(String.valueOf(selectedFiles.size()));
        if (selectedFiles.size() > 0) {
            confirmButton.setEnabled(true);
            String selTemplate = getString(ResourceIds.StringResources.confirm_with_count);
            String confirmText = String.format(selTemplate, selectedFiles.size());
            confirmButton.setText(confirmText);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setText(ResourceIds.StringResources.confirm);
        }
    }

    /**
     * Closes the picker by popping the activity's fragment back stack.
     */
    public void dismissPicker(Uri uri) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.popBackStack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot receive the result, so onConfirmClicked can rely on a
        // listener after attach.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            albumName = getArguments().getString(ALBUM_NAME_KEY);
            // The list from the arguments is read here; onCreateView fills the adapter and the
            // selection from it.
            mediaFiles = getArguments().getParcelableArrayList(MediaPickerFragment.MEDIA_FILES_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed with attachToRoot false, so layout parameters are resolved
        // against it but the fragment manager adds the view.
        View view = inflater.inflate(ResourceIds.IdResources.fragment_media_picker, container, false);

        RecyclerView mediaFileList = view.findViewById(ResourceIds.LayoutIds.media_list);
        mediaFileList.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));

        GridSpacingDecoration gridSpacingDecoration = GridSpacingDecoration.create(getActivity(), Color.WHITE);
        mediaFileList.addItemDecoration(gridSpacingDecoration);

        selectedCountView = view.findViewById(ResourceIds.LayoutIds.selected_count);
        cancelView = view.findViewById(ResourceIds.LayoutIds.cancel);
        selectAllView = view.findViewById(ResourceIds.LayoutIds.select_all);
        confirmButton = view.findViewById(ResourceIds.LayoutIds.confirm);
        deselectAllView = view.findViewById(ResourceIds.LayoutIds.deselect_all);
        selectAllView.setClickable(true);
        cancelView.setClickable(true);
        confirmButton.setClickable(true);
        deselectAllView.setClickable(true);
        // Only select-all is shown at first; the two swap when either is clicked.
        deselectAllView.setVisibility(View.GONE);

        cancelView.setOnClickListener(MediaPickerFragment.this::onCancelClicked);
        selectAllView.setOnClickListener(MediaPickerFragment.this::onSelectAllClicked);
        deselectAllView.setOnClickListener(MediaPickerFragment.this::onDeselectAllClicked);
        // Cell width: screen width minus the gaps between columns, split evenly
        int width = (ScreenUtils.getScreenWidth(getActivity()) -
                (SPAN_COUNT - 1) * gridSpacingDecoration.getHorizontalSpacing()) / SPAN_COUNT;

        // The width computed above sets each cell's size. For example, a 1080-pixel screen with
        // 8-pixel spacing gives (1080 - 3*8) / 4 = 264. A tap goes to onItemClicked; a long press
        // does nothing.
        adapter = new SelectableMediaAdapter(getContext(), width, new ItemListener<View>() {
            @Override
            public void onItemClick(View t, int pos) {
                onItemClicked(t, pos);
            }

            @Override
            public void onItemLongClick(View t, int pos) {}
        });
        mediaFileList.setAdapter(adapter);
        Log.d(TAG, "onCreateView files: " + mediaFiles.size());
        // The adapter gets the same list object, so flag changes made here show after a notify
        // call.
        adapter.setFiles(mediaFiles);
        // Selection is rebuilt each time the view is built from the checked flags on the MediaFile
        // objects, so the set matches the ticked cells.
        selectedFiles = new LinkedHashSet<>();
        for (MediaFile file : mediaFiles) {
            if (file.isChecked()) {
                selectedFiles.add(file);
            }
        }

        // Runs once at build time so the count and confirm match the ticked files.
        updateSelectionState();
        // Confirm gets its listener only after the selection and button state have been rebuilt.
        confirmButton.setOnClickListener(MediaPickerFragment.this::onConfirmClicked);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity.
        listener = null;
    }

    /**
     * Empties the set without changing the files' checked flags or calling the listener.
     */
    private void onCancelClicked(View v) {
        selectedFiles.clear();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.popBackStack();
    }

    /**
     * Marks every file checked and fills the set in list order. It then hides itself, shows
     * deselect-all, and refreshes the count.
     */
    private void onSelectAllClicked(View v) {
        selectedFiles.clear();
        for (MediaFile file : mediaFiles) {
            file.setChecked(true);
        }
        selectedFiles.clear();
        selectedFiles.addAll(mediaFiles);
        adapter.notifyDataSetChanged();
        v.setVisibility(View.GONE);
        deselectAllView.setVisibility(View.VISIBLE);
        updateSelectionState();
    }

    /**
     * The reverse of select-all: it unchecks every file, empties the set, and restores the
     * select-all control.
     */
    private void onDeselectAllClicked(View v) {
        for (MediaFile file : mediaFiles) {
            file.setChecked(false);
        }
        selectedFiles.clear();
        adapter.notifyDataSetChanged();
        selectAllView.setVisibility(View.VISIBLE);
        v.setVisibility(View.GONE);
        updateSelectionState();
    }

    private void onConfirmClicked(View v) {
        // Copies the set into a new list in the order the files were selected, so the listener
        // gets a list of its own.
        listener.onFilesSelected(new ArrayList<>(selectedFiles));
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.popBackStack();
    }
}
