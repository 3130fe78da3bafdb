/*
 * Shows an already expanded floating-action menu with scan, camera, import and an optional
 * add-album button, and forwards each tap to the host activity through OnAddMenuActionListener.
 * The host becomes the listener in onAttach and is dropped in onDetach. The add-album flag goes
 * into the argument bundle in newInstance, is read in onCreate, and is used in onCreateView, which
 * runs after onCreate. Every click, including one on the background, ends by popping the back
 * stack, which closes the menu.
 */
package com.lanrelor.ngallery.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.ui.widget.floatingbutton.FloatingActionButton;
import com.lanrelor.ngallery.ui.widget.floatingbutton.FloatingActionsMenu;

public class AddMenuFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    public static final String SHOW_ADD_ALBUM_KEY = "ARG_SHOW_ADD_ALBUM_BTN";
    private OnAddMenuActionListener listener;
    /**
     * Filled from the arguments in onCreate and read in onCreateView to decide whether the
     * add-album button is shown.
     */
    private Boolean showAddAlbumButton;

    /**
     * Puts the flag in the argument bundle rather than a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static AddMenuFragment newInstance(boolean showAddAlbumBtn) {
        AddMenuFragment fragment = new AddMenuFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_ADD_ALBUM_KEY, showAddAlbumBtn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise it stays
        // null.
        if (context instanceof OnAddMenuActionListener) {
            listener = (OnAddMenuActionListener) context;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Compares the clicked view's id with the four button ids; a click on the root view
        // matches none of them and only pops the menu.
        if (id == ResourceIds.LayoutIds.add_album) {
            listener.onAddAlbumClick();
        } else if (id == ResourceIds.LayoutIds.import_media) {
            listener.onImportClick();
        } else if (id == ResourceIds.LayoutIds.camera) {
            listener.onCameraClick();
        } else if (id == ResourceIds.LayoutIds.scan) {
            listener.onScanClick();
        }
        // Runs after every branch, so choosing an action and tapping outside the buttons both
        // close the menu.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showAddAlbumButton = getArguments().getBoolean(SHOW_ADD_ALBUM_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(ResourceIds.IdResources.fragment_add_menu, null);
        FloatingActionsMenu addContainer = view.findViewById(ResourceIds.LayoutIds.add_menu);
        // Expands the menu at build time so it appears open rather than as a single collapsed
        // button.
        addContainer.expand();
        // The root view also gets this listener, so a tap on the background reaches onClick and
        // closes the menu.
        view.setOnClickListener(this);

        FloatingActionButton scanButton = view.findViewById(ResourceIds.LayoutIds.scan);
        scanButton.setOnClickListener(this);

        FloatingActionButton cameraButton = view.findViewById(ResourceIds.LayoutIds.camera);
        cameraButton.setOnClickListener(this);

        FloatingActionButton importButton = view.findViewById(ResourceIds.LayoutIds.import_media);
        importButton.setOnClickListener(this);

        FloatingActionButton addAlbumButton = view.findViewById(ResourceIds.LayoutIds.add_album);
        // A click listener is attached only when the button is visible; with GONE it gets none.
        if (showAddAlbumButton) {
            addAlbumButton.setVisibility(View.VISIBLE);
            addAlbumButton.setOnClickListener(this);
        } else {
            addAlbumButton.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity so the fragment does not hold it after
        // detaching.
        if(listener != null) {
            listener = null;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        // Returning true consumes every touch event given to this handler.
        return true;
    }

    /**
     * Implemented by the host activity to receive the four menu choices.
     */
    public interface OnAddMenuActionListener {
        void onScanClick();
        void onImportClick();
        void onCameraClick();
        void onAddAlbumClick();
    }
}
