package com.lanrelor.ngallery.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrelor.ngallery.model.Album;
import com.seltatra.commons.utils.DensityUtils;

import java.util.ArrayList;

/**
 * Lists albums by name; a tap picks one.
 */
public class AlbumPickAdapter extends RecyclerView.Adapter<AlbumPickAdapter.Holder> {

    public interface OnAlbumClickListener {
        void onClick(Album album);
    }

    private final Context context;
    private final ArrayList<Album> albums;
    private OnAlbumClickListener listener;

    public AlbumPickAdapter(Context context, ArrayList<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    public void setOnAlbumClickListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int padding = DensityUtils.dpToPx(context, 12);
        view.setPadding(padding, padding, padding, padding);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Album album = albums.get(position);
        ((TextView) holder.itemView).setText(album.getDisplayName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
