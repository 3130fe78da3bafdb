/*
 * Shows media files in a selectable grid, picking a video or image holder from each file's
 * FileType and forcing every cell to the thumbHeight passed in. Selection lives on the MediaFile
 * objects themselves: toggleSelection flips a file's checked flag and rebinds that row, and each
 * bind shows or hides the selection label and check icon from that flag. The view type is the
 * FileType ordinal, which onCreateViewHolder and onBindViewHolder turn back into a FileType to
 * choose the holder. Clicks and long clicks from both holders go to the shared ItemListener.
 */
package com.lanrelor.ngallery.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.file.FileType;
import com.seltatra.commons.utils.LogUtils;

import java.util.List;

import listener.ItemListener;

/**
 * RecyclerView adapter for selectable media files
 */
public class SelectableMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = LogUtils.getTag(SelectableMediaAdapter.class);

    private LayoutInflater inflater;
    /**
     * The caller's list itself, stored by reference, so toggleSelection changes the caller's
     * MediaFile objects.
     */
    private List<MediaFile> files;
    /**
     * Height set on each cell's layout params when its holder is created.
     */
    private int thumbHeight;
    private Context context;

    private ItemListener<View> listener;

    public SelectableMediaAdapter(final Context context, int thumbHeight, ItemListener<View> listener) {
        this.inflater = LayoutInflater.from(context);
        this.thumbHeight = thumbHeight;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Stores the list by reference and redraws every row.
     */
    public void setFiles(List<MediaFile> files) {
        this.files = files;
        super.notifyDataSetChanged();
    }

    /**
     * Flips the checked flag on the file; the set call puts the same object back. position must be
     * a valid index into files.
     */
    public void toggleSelection(int position) {
        MediaFile item = files.get(position);
        if (item.isChecked()) {
            item.setChecked(false);
        } else {
            item.setChecked(true);
        }
        files.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return (files == null) ? 0 : files.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the ordinal gives each FileType its own pool of recycled holders.
        return files.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder");
        // The position is mapped back to a FileType the same way onCreateViewHolder does, so the
        // cast below matches the holder that was created.
        int viewType = getItemViewType(position);
        FileType type = FileType.values()[viewType];
        Log.d(TAG, "onBindViewHolder viewType: " + viewType);

        // A type that is neither image nor video falls through both branches and is not bound
        // here, though onCreateViewHolder gave it an image holder.
        if (Gallery.isImage(type)) {
            ImageViewHolder h = (ImageViewHolder) holder;
            h.bind(files.get(position));
            return;
        } else if (Gallery.isVideo(type)) {
            VideoViewHolder h = (VideoViewHolder) holder;
            h.bind(files.get(position));
            return;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FileType type = FileType.values()[viewType];
        // Only video types get the video layout; every other type gets the image layout.
        if (Gallery.isVideo(type)) {
            return new VideoViewHolder(inflater.inflate(ResourceIds.IdResources.item_selectable_video, parent, false), thumbHeight, listener);
        } else {
            return new ImageViewHolder(inflater.inflate(ResourceIds.IdResources.item_selectable_image, parent, false), thumbHeight, listener);
        }
    }

    private static class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final int height;
        private ImageView thumbnail;
        private TextView durationView;
        private TextView selectionLabel;
        private ImageView checkIcon;
        private final ItemListener<View> listener;

        VideoViewHolder(View itemView, int height, ItemListener<View> listener) {
            super(itemView);
            this.height = height;
            this.listener = listener;
            // The inflated view has layout params because inflate was given the parent, so the
            // height can be set before the first layout.
            itemView.getLayoutParams().height = height;
            thumbnail = itemView.findViewById(ResourceIds.LayoutIds.video_thumbnail);
            durationView = itemView.findViewById(ResourceIds.LayoutIds.video_duration);
            selectionLabel = itemView.findViewById(ResourceIds.LayoutIds.video_selection_label);
            checkIcon = itemView.findViewById(ResourceIds.LayoutIds.video_check);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        /**
         * Checked files show both the selection label and the check icon and unchecked files hide
         * both, so a reused holder never keeps an earlier file's state.
         */
        void bind(MediaFile file) {
            Gallery.loadImage(file, false, true).into(thumbnail);
            if (file.isChecked()) {
                selectionLabel.setVisibility(View.VISIBLE);
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                selectionLabel.setVisibility(View.GONE);
                checkIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }

        /**
         * Returning false leaves the long press unconsumed, so Android also runs onClick when the
         * press ends.
         */
        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                listener.onItemLongClick(v, getAdapterPosition());
            }
            return false;
        }
    }

    private static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final int height;
        private ImageView thumbnail;
        private TextView selectionLabel;
        private ImageView checkIcon;
        private final ItemListener<View> listener;

        ImageViewHolder(View itemView, int height, ItemListener<View> listener) {
            super(itemView);
            // The height goes on the layout params here, once per holder, not on each bind.
            itemView.getLayoutParams().height = height;
            Log.d(TAG, "ViewHolder itemView height:" + height);
            this.height = height;
            this.listener = listener;
            thumbnail = itemView.findViewById(ResourceIds.LayoutIds.image_thumbnail);
            selectionLabel = itemView.findViewById(ResourceIds.LayoutIds.image_selection_label);
            checkIcon = itemView.findViewById(ResourceIds.LayoutIds.image_check);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        /**
         * Same selection handling as the video holder, with the thumbnail loaded after the
         * selection views are set.
         */
        public void bind(MediaFile item) {
            if (item.isChecked()) {
                selectionLabel.setVisibility(View.VISIBLE);
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                selectionLabel.setVisibility(View.GONE);
                checkIcon.setVisibility(View.GONE);
            }
            Gallery.loadImage(item, false, true).into(thumbnail);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }

        /**
         * Returning false leaves the long press unconsumed, so a click follows it as in the video
         * holder.
         */
        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                listener.onItemLongClick(v, getAdapterPosition());
            }
            return false;
        }
    }

}
