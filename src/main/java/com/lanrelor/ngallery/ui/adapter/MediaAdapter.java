/*
 * Lists album contents as rows with a thumbnail of the last file, image and video counts, and a
 * favorite or pinned marker, optionally preceded by a caller-supplied header view at position 0.
 * The header shifts every content row down by one, so onBindViewHolder subtracts one from the
 * position whenever a header is set. setItems and setHeaderView both redraw the whole list. Taps
 * and long presses on rows, and taps on the header, go to the shared ItemListener with the adapter
 * position, which counts the header.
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
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;

import java.util.ArrayList;

import contents.AlbumContents;
import listener.ItemListener;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.Logger;

/**
 * RecyclerView adapter for album grid items
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = LogUtils.getTag(MediaAdapter.class);

    private final LayoutInflater inflater;
    private final ItemListener<View> listener;
    /**
     * Null until setItems is called; getItemCount treats null as empty.
     */
    private ArrayList<AlbumContents> items;
    /**
     * Shown at position 0 when non-null; onCreateViewHolder wraps this same view instance in the
     * header holder.
     */
    private View headerView;

    public MediaAdapter(final Context context, final ItemListener<View> listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setItems(ArrayList<AlbumContents> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // E.g. 5 items with a header set gives 6 rows.
        int size = (items == null) ? 0 : items.size();
        return size + ((headerView == null) ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // 3 marks the header row and 1 a content row; onCreateViewHolder builds a MediaViewHolder
        // only for 1.
        if (position == 0 && headerView != null) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder bind " + position);
        // The header row has no data to bind.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        // With a header set, position 3 maps to items index 2.
        int pos = position;
        if (headerView != null) {
            pos -= 1;
        }

        AlbumContents content = items.get(pos);
        AlbumArchive album = content.getArchive();

        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        String countText = Gallery.getContext().getString(ResourceIds.StringResources.media_count_format,
                content.getImageCount(), content.getVideoCount());
        mediaHolder.subtitleView.setText(countText);
        mediaHolder.titleView.setText(content.getArchive().getTitle());

        if (content.getFileCount() > 0) {
            // The last file in the contents is used as the thumbnail.
            MediaFile file = content.getFile(content.getFileCount() - 1);
            Gallery.loadImage(file, false, true).into(mediaHolder.thumbnail);
            if (Gallery.isVideo(file.getType())) {
                mediaHolder.durationView.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.durationView.setVisibility(View.GONE);
            }
        } else {
            mediaHolder.durationView.setVisibility(View.GONE);
            Gallery.loadResource(ResourceIds.ColorResources.album_placeholder, false).into(mediaHolder.thumbnail);
        }

        // Only archives that are Album instances are checked for status, and favorite takes
        // precedence when an album is also pinned.
        if (album instanceof Album) {
            Album realAlbum = (Album) album;
            if (Gallery.getAlbumStatus().isFavorite(realAlbum)) {
                mediaHolder.statusIcon.setImageResource(ResourceIds.DrawableIds2.ic_favorite);
                mediaHolder.statusIcon.setVisibility(View.VISIBLE);
            } else if (Gallery.getAlbumStatus().isPinned(realAlbum)) {
                mediaHolder.statusIcon.setImageResource(ResourceIds.DrawableIds2.ic_pinned);
                mediaHolder.statusIcon.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.statusIcon.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.debug(TAG, "onCreateViewHolder");
        if (viewType == 1) {
            return new MediaViewHolder(inflater.inflate(ResourceIds.IdResources.item_album_contents, parent, false), listener);
        } else {
            // Any type other than 1 wraps headerView, and getItemViewType returns another type
            // only while a header is set.
            return new FooterViewHolder(headerView, listener);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Makes the whole header clickable and reports it as an item click with its adapter
         * position, normally 0.
         */
        FooterViewHolder(View view, final ItemListener<View> listener) {
            super(view);
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(view, getAdapterPosition());
                }
            });
        }

    }

    /**
     * Caches the row's views and reports taps and long presses on the whole row.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final ImageView thumbnail;
        private final TextView titleView;
        private final TextView subtitleView;
        private final TextView durationView;
        private final ImageView statusIcon;
        private final ItemListener<View> listener;

        MediaViewHolder(View itemView, ItemListener<View> listener) {
            super(itemView);
            thumbnail = itemView.findViewById(ResourceIds.LayoutIds.contents_thumbnail);
            titleView = itemView.findViewById(ResourceIds.LayoutIds.contents_title);
            subtitleView = (itemView.findViewById(ResourceIds.LayoutIds.contents_count));
            durationView = (itemView.findViewById(ResourceIds.LayoutIds.contents_video_label));
            statusIcon = (itemView.findViewById(ResourceIds.LayoutIds.contents_status));
            this.listener = listener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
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
}
