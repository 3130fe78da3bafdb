/*
 * Shows albums in a RecyclerView, drawing each album with one of three holder kinds chosen from
 * its status. Favorites get a small square grid of their newest media, pinned albums get a pin
 * icon, and all others get a single cover thumbnail. updateAlbums replaces the list through a
 * DiffUtil pass and keeps a parallel array of modification times, which removeAlbum trims in step,
 * so albums and modifiedTimes stay index-aligned. Cover and preview lookups run on the io pool and
 * hand their results to the main pool; the single-cover path ends by calling refreshAlbum on the
 * owning adapter so the row rebinds with the cached cover. Clicks and long clicks from every
 * holder go to the shared ItemListener with the holder's adapter position.
 */
package com.lanrelor.ngallery.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.ResourceIds;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.ui.SquareImageView;
import com.seltatra.commons.utils.DensityUtils;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.ThemeUtils;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.ArrayList;
import java.util.List;

import contents.AlbumContents;
import listener.ItemListener;
import com.seltatra.commons.utils.Logger;

/**
 * RecyclerView adapter for album grid items
 */
public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = LogUtils.getTag(AlbumAdapter.class);

    /**
     * View types returned by getItemViewType and mapped to holder classes in onCreateViewHolder;
     * the values are only compared, never used as indexes.
     */
    private static final int TYPE_GRID = 0;
    private static final int TYPE_ICON = 1;
    private static final int TYPE_SINGLE = 2;

    /**
     * Current rows; replaced wholesale by updateAlbums and shrunk in place by removeAlbum, both of
     * which keep it the same length as modifiedTimes.
     */
    private ArrayList<Album> albums = new ArrayList<>();
    private final LayoutInflater inflater;
    private final ItemListener<View> listener;

    /**
     * Primary text color of the context's theme, resolved once and applied as a tint to every
     * cover view in onCreateViewHolder.
     */
    private final int textColor;
    /**
     * Modification time of each row as of the last updateAlbums call, indexed like albums;
     * areContentsTheSame compares new times against it.
     */
    private long[] modifiedTimes = new long[0];

    public AlbumAdapter(final Context context, final ItemListener<View> listener) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        textColor = ThemeUtils.resolveColor(context,
                android.R.attr.textColorPrimary);
    }

    public void updateAlbums(final ArrayList<Album> newAlbums) {
        Log.d(TAG, "patchAlbumsChange");
        // Times are read once, up front, and the array is captured by the diff callback and then
        // kept as the new snapshot.
        long[] newModifiedTimes = new long[newAlbums.size()];
        for (int i = 0; i < newAlbums.size(); i++) {
            newModifiedTimes[i] = newAlbums.get(i).getModifiedTime();
        }

        final ArrayList<Album> oldAlbums = this.albums;

        // calculateDiff runs synchronously before the fields are swapped below, so inside the
        // callback modifiedTimes still holds the old snapshot; detectMoves is true, so reordered
        // albums are reported as moves rather than as a remove plus an insert.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldAlbums.size();
            }

            @Override
            public int getNewListSize() {
                return newAlbums.size();
            }

            // A row counts as unchanged only when its item count matches and its new time is not
            // later than the old one; e.g. count 12 on both sides, old time 500 and new time 600
            // gives false, so the row is rebound.
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                AlbumArchive oldAlbum = oldAlbums.get(oldItemPosition);
                AlbumArchive newAlbum = newAlbums.get(newItemPosition);
                return oldAlbum.getCount() == newAlbum.getCount()
                        && newModifiedTimes[newItemPosition] <= modifiedTimes[oldItemPosition];
            }

            // Rows are matched by key, so an album whose other fields change but whose key stays
            // the same is treated as the same item and updated in place.
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                AlbumArchive oldAlbum = oldAlbums.get(oldItemPosition);
                AlbumArchive newAlbum = newAlbums.get(newItemPosition);
                return newAlbum.getKey().equals(oldAlbum.getKey());
            }
        }, true);

        // The list and its times are swapped before dispatching, so the rebinds the diff
        // triggers read the new data.
        this.albums = newAlbums;
        this.modifiedTimes = newModifiedTimes;

        diffResult.dispatchUpdatesTo(this);

        Logger.debug(TAG, "patchAlbumsChange: size=" + oldAlbums.size() + " newSize=" + newAlbums.size());
    }

    /**
     * Rebinds the row of an album found by equality in the current list; an album that is not in
     * the list is ignored. AlbumSingleViewHolder calls this after it finds a cover.
     */
    public void refreshAlbum(Album album) {
        int index = albums.indexOf(album);

        if (index >= 0) {
            notifyItemChanged(index);
        }

    }

    /**
     * Removes by equality, with its entry in the modifiedTimes snapshot, and notifies only that row.
     */
    public void removeAlbum(Album album) {
        int index = albums.indexOf(album);
        if (index >= 0) {
            albums.remove(index);
            // With 4 times and index 1, the first copy takes element 0 and the second takes
            // elements 2 and 3 into slots 1 and 2.
            long[] times = new long[modifiedTimes.length - 1];
            System.arraycopy(modifiedTimes, 0, times, 0, index);
            System.arraycopy(modifiedTimes, index + 1, times, index, times.length - index);
            modifiedTimes = times;
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Favorite is checked before pinned, so an album that is both is shown as a grid.
        final Album album = albums.get(position);
        if (Gallery.getAlbumStatus().isFavorite(album)) {
            return TYPE_GRID;
        } else if (Gallery.getAlbumStatus().isPinned(album)) {
            return TYPE_ICON;
        } else {
            return TYPE_SINGLE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Album album = albums.get(position);
        Log.d(TAG, "onBindViewHolder pos:" + position + " count:" + album.getCount());
        AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
        albumHolder.bind(album, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder");
        // Every type starts from the same item_album frame; the holder then inflates its own
        // content layout into the frame's content container.
        View itemView = inflater.inflate(ResourceIds.IdResources.item_album, parent, false);
        AlbumViewHolder viewHolder;
        if (viewType == TYPE_GRID) {
            viewHolder = new AlbumGridViewHolder(itemView, inflater, listener);
        } else if (viewType == TYPE_ICON) {
            viewHolder = new AlbumIconViewHolder(itemView, inflater, listener);
        } else {
            viewHolder = new AlbumSingleViewHolder(itemView, inflater, listener);
        }
        // SRC_IN replaces the cover icon's colors with textColor while keeping the icon's alpha
        // shape.
        viewHolder.coverView.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        return viewHolder;
    }

    /**
     * Holds the title, count, container and cover views shared by all three row types and wires
     * their clicks; subclasses supply a content layout through getLayoutRes and fill it in
     * bindContent, which bind calls after setting the title and counts.
     */
    private abstract static class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView titleView;
        private final TextView countView;
        private final ViewGroup container;
        protected final AppCompatImageView coverView;
        private final ItemListener<View> listener;
        protected final LayoutInflater inflater;

        public AlbumViewHolder(@NonNull View itemView, LayoutInflater inflater, ItemListener<View> listener) {
            super(itemView);
            this.inflater = inflater;
            this.listener = listener;
            titleView = itemView.findViewById(ResourceIds.LayoutIds.album_title);
            countView = itemView.findViewById(ResourceIds.LayoutIds.album_count);
            container = itemView.findViewById(ResourceIds.LayoutIds.album_content);
            coverView = itemView.findViewById(ResourceIds.LayoutIds.album_cover);
            // Taps on the container and the title go to onClick and on to onItemClick with the
            // tapped view; the cover has its own handler.
            container.setOnClickListener(this);
            titleView.setOnClickListener(this);
            coverView.setOnClickListener(v -> AlbumViewHolder.this.onCoverClick(v));

            // One listener instance serves both the row and its content container, so a long press
            // on either one reports the cover view.
            View.OnLongClickListener onLongClickListener = (v) -> AlbumViewHolder.this.onCoverLongClick(v);
            itemView.setOnLongClickListener(onLongClickListener);
            container.setOnLongClickListener(onLongClickListener);

            ViewCompat.setElevation(container,
                    DensityUtils.dpToPx(itemView.getContext(), 20));
            // getLayoutRes is called from this superclass constructor before any subclass field is
            // assigned, so implementations return constants only; the content is attached to
            // container here, which lets subclass constructors find its views right after super
            // returns.
            inflater.inflate(getLayoutRes(), container, true); // {container, true} added to container
        }

        // a click on the cover is reported as a long click
        private void onCoverClick(View v) {
            if (listener != null) {
                listener.onItemLongClick(v, getAdapterPosition());
            }
        }

        /**
         * Reports coverView rather than the pressed view, and returning true consumes the long
         * press so no click follows it.
         */
        private boolean onCoverLongClick(View v) {
            Log.d(TAG, "onLongClick view:" + v);
            if (listener != null) {
                listener.onItemLongClick(coverView, getAdapterPosition());
            }
            return true;
        }

        void bind(final Album album, int position) {
            Context context = itemView.getContext();
            titleView.setText(album.getDisplayName());
            // media_count_format receives the image count first and the video count second.
            String countText = context.getString(ResourceIds.StringResources.media_count_format,
                    album.getImageCount(), album.getVideoCount());
            countView.setText(countText);

            bindContent(album, position);
        }

        /**
         * Called at the end of each bind; implementations set every view they show, because
         * holders are reused across different albums.
         */
        abstract void bindContent(final Album album, int position);

        abstract int getLayoutRes();

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Shows one cover thumbnail, with a video badge when the cover is a video and a placeholder
     * when the album is empty or has no cover.
     */
    private static class AlbumSingleViewHolder extends AlbumViewHolder {
        private final ImageView thumbnail;
        private final View videoBadge;

        public AlbumSingleViewHolder(@NonNull View itemView, LayoutInflater inflater, ItemListener<View> listener) {
            super(itemView, inflater, listener);
            thumbnail = itemView.findViewById(ResourceIds.LayoutIds.album_thumbnail);
            videoBadge = itemView.findViewById(ResourceIds.LayoutIds.video_badge);
            // Only this type shows the tinted cover view; the other two hide it.
            coverView.setVisibility(View.VISIBLE);
        }

        @Override
        int getLayoutRes() {
            return ResourceIds.IdResources.album_cover_single;
        }

        /**
         * Runs on the io pool from bindContent; MODIFIED_TIME_ASC is passed as the ordering for
         * the cover search.
         */
        private void loadFile(final Album album) {
            PrivateFile pFile = album.findCover(PrivateFile.MODIFIED_TIME_ASC);
            // The cover lookup result is handed to the main thread, which touches the views.
            AsyncUtils.getPools().main().execute(() -> onFileLoaded(pFile, album));
        }

        /**
         * Runs on the main pool, so the views and the adapter can be touched directly.
         */
        private void onFileLoaded(PrivateFile pFile, final Album album) {
            if (pFile != null) {
                // Once a cover is found, its name is stored on the album and the album's row is
                // drawn again, with the cover now cached.
                album.setCoverName(pFile.getName());
                album.refreshCover();
                // getBindingAdapter returns null when the holder is no longer bound, and the
                // instanceof check then skips the refresh.
                if (getBindingAdapter() instanceof AlbumAdapter) {
                    ((AlbumAdapter) getBindingAdapter()).refreshAlbum(album);
                }
            } else {
                videoBadge.setVisibility(View.GONE);
                Gallery.loadResource(ResourceIds.ColorResources.album_placeholder, false).into(thumbnail);
            }
        }

        @Override
        void bindContent(final Album album, int position) {
            // An empty album goes straight to the placeholder; a non-empty one uses the cached
            // cover or starts the lookup.
            if (album.getCount() > 0) {
                final PrivateFile coverFile = album.getCachedCover();
                if (coverFile == null) {
                    // With no cached cover the thumbnail is left as it is until onFileLoaded
                    // triggers a rebind.
                    AsyncUtils.getPools().io().execute(() -> loadFile(album));
                } else {
                    final MediaFile mediaFile = new MediaFile(coverFile);
                    Gallery.loadImage(mediaFile, false, true).into(thumbnail);
                    if (Gallery.isVideo(mediaFile.getType())) {
                        videoBadge.setVisibility(View.VISIBLE);
                    } else {
                        videoBadge.setVisibility(View.GONE);
                    }
                }
            } else {
                videoBadge.setVisibility(View.GONE);
                Gallery.loadResource(ResourceIds.ColorResources.album_placeholder, false).into(thumbnail);
            }
        }


    }

    /**
     * Shows the fixed pinned icon whatever the album holds; getItemViewType picks it only for
     * pinned albums that are not favorites.
     */
    private static class AlbumIconViewHolder extends AlbumViewHolder {

        private final ImageView icon;

        public AlbumIconViewHolder(@NonNull View itemView, LayoutInflater inflater, ItemListener<View> listener) {
            super(itemView, inflater, listener);
            icon = itemView.findViewById(ResourceIds.LayoutIds.album_thumbnail);
            coverView.setVisibility(View.GONE);
        }

        @Override
        int getLayoutRes() {
            return ResourceIds.IdResources.album_icon;
        }

        @Override
        void bindContent(final Album album, int position) {
            icon.setImageResource(ResourceIds.DrawableIds2.ic_pinned);
        }

    }

    /**
     * Shows a square grid of the album's last files in a nested RecyclerView, filled in after a
     * background load of the album contents.
     */
    private static class AlbumGridViewHolder extends AlbumViewHolder {

        /**
         * Caps the span count, so a grid shows at most 5 × 5 = 25 previews.
         */
        private static final int MAX_PREVIEW_COLUMNS = 5;
        /**
         * Adapter of the latest binding; loadPreviews compares against it to drop results from
         * earlier bindings.
         */
        private PreviewAdapter previewAdapter;
        private RecyclerView previewRecycler;

        public AlbumGridViewHolder(@NonNull View itemView,
                                   LayoutInflater inflater,
                                   ItemListener<View> listener) {
            super(itemView, inflater, listener);
            View addView = itemView.findViewById(ResourceIds.LayoutIds.album_add);
            // The add and tag views are routed through onClick, so the listener receives them as
            // item clicks and can tell them apart by the view it is given.
            addView.setOnClickListener(this);

            View tagView = itemView.findViewById(ResourceIds.LayoutIds.album_tag);
            tagView.setOnClickListener(this);

            previewRecycler = itemView.findViewById(ResourceIds.LayoutIds.album_previews);

            coverView.setVisibility(View.GONE);
        }

        @Override
        int getLayoutRes() {
            return ResourceIds.IdResources.album_preview_grid;
        }

        /**
         * Runs on the main pool with the adapter and recycler captured when the binding started.
         */
        private void loadPreviews(PreviewAdapter adapter, RecyclerView recycler, final AlbumContents content) {
            // skip results of a binding that has since been replaced
            if (adapter != previewAdapter || recycler != previewRecycler) {
                return;
            }
            int count = content.getFileCount();
            // The grid is the largest square the file count fills, capped at MAX_PREVIEW_COLUMNS:
            // 10 files give sqrt 3.16, so 3 columns and 9 previews; 40 files give 6, capped to 5
            // and 25 previews; 0 files still give 1 column.
            int spanCount = Math.max(1, Math.min(MAX_PREVIEW_COLUMNS, (int) Math.sqrt(count)));
            int maxPreviews = spanCount * spanCount;
            List<MediaFile> files = new ArrayList<>();
            // Files are taken from the end backwards, so with 10 files and 9 slots indexes 9 down
            // to 1 are shown; with fewer files than slots the loop stops after index 0.
            for (int i = 0; i < maxPreviews; i++) {
                int index = count - i - 1;
                if (index < 0) {
                    break;
                }
                files.add(content.getFile(index));
            }
            adapter.setFiles(files);
            // The layout manager and adapter are set on the main thread.
            recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), spanCount));
            recycler.setAdapter(adapter);
        }

        private void loadPreviewsAsync(final Album album, PreviewAdapter adapter, RecyclerView recycler) {
            // Runs on the io pool, so the contents load happens off the main thread before the
            // result is posted back.
            final AlbumContents content = album.loadContents(null);
            AsyncUtils.getPools().main().execute(() -> {
                loadPreviews(adapter, recycler, content);
            });

        }

        @Override
        void bindContent(final Album album, int position) {
            // A fresh PreviewAdapter on each bind marks this binding; the locals hold that adapter
            // and the recycler so the background task reports back with them even if the holder is
            // rebound in the meantime.
            previewAdapter = new PreviewAdapter();
            RecyclerView recycler = previewRecycler;
            PreviewAdapter adapter = previewAdapter;
            AsyncUtils.getPools().io().execute(() -> {
                loadPreviewsAsync(album, adapter, recycler);
            });

        }
    }

    /**
     * Feeds the nested preview grid; getItemCount is fixed by setFiles and is at least 1.
     */
    private static class PreviewAdapter extends RecyclerView.Adapter<PreviewViewHolder> {

        private List<MediaFile> files = new ArrayList<>();
        private int count = 0;

        @Override
        public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
            // Positions past the file list occur only for the single empty cell of an album with
            // no files.
            if (position >= files.size()) {
                holder.bind(null);
            } else {
                holder.bind(files.get(position));
            }
        }

        @NonNull
        @Override
        public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIds.IdResources.item_album_preview, parent, false);
            return new PreviewViewHolder(itemView);
        }

        /**
         * Sends no change event; loadPreviews sets this adapter on the recycler right after, and
         * setAdapter makes the recycler bind it from scratch.
         */
        public void setFiles(List<MediaFile> files) {
            this.files = files;
            count = this.files.size();
            if (count == 0) {
                count = 1; // always show at least one (empty) cell
            }
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static class PreviewViewHolder extends RecyclerView.ViewHolder {
        private final View root;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;
        }

        /**
         * Views are looked up on each bind rather than kept from the constructor; a null file
         * clears the image and hides the badge.
         */
        public void bind(MediaFile file) {
            SquareImageView thumbnail = root.findViewById(ResourceIds.LayoutIds.preview_thumbnail);
            SquareImageView videoBadge = root.findViewById(ResourceIds.LayoutIds.video_badge);
            if (file == null) {
                videoBadge.setVisibility(View.GONE);
                thumbnail.setImageDrawable(null);
            } else {
                Gallery.loadImage(file, false, true).into(thumbnail);
                if (Gallery.isVideo(file.getType())) {
                    videoBadge.setVisibility(View.VISIBLE);
                } else {
                    videoBadge.setVisibility(View.GONE);
                }
            }
        }

    }

}
