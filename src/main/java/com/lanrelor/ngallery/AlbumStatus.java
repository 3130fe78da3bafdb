/*
 * Keeps two sets of album ids in private shared preferences, one for favourite albums and one for
 * pinned ones. Each query checks membership, and each change rewrites the whole set under its key.
 */
package com.lanrelor.ngallery;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrelor.ngallery.model.Album;

import java.util.HashSet;
import java.util.Set;

/**
 * Which albums the user marked as favourite or pinned, kept in shared preferences by album id.
 */
public class AlbumStatus {
    /**
     * Preference key for the set of favourite album ids.
     */
    private static final String FAVORITES = "favorites";
    private static final String PINNED = "pinned";

    /**
     * The preferences file is named "gallery_status".
     */
    private final SharedPreferences prefs;

    AlbumStatus(Context context) {
        prefs = context.getSharedPreferences("gallery_status", Context.MODE_PRIVATE);
    }

    public boolean isFavorite(Album album) {
        // A missing key reads as an empty set, so an album starts neither favourite nor pinned.
        return prefs.getStringSet(FAVORITES, new HashSet<>()).contains(album.getId());
    }

    public boolean isPinned(Album album) {
        return prefs.getStringSet(PINNED, new HashSet<>()).contains(album.getId());
    }

    public void setFavorite(Album album, boolean favorite) {
        set(FAVORITES, album, favorite);
    }

    public void setPinned(Album album, boolean pinned) {
        set(PINNED, album, pinned);
    }

    /** The album is gone: it is neither favourite nor pinned. */
    public void remove(Album album) {
        set(FAVORITES, album, false);
        set(PINNED, album, false);
    }

    /**
     * Adds or removes the album's id in the set under key. Removing an id that is absent leaves
     * the set unchanged.
     */
    private void set(String key, Album album, boolean on) {
        // The returned set is copied because Android forbids modifying the instance that
        // getStringSet returns.
        Set<String> ids = new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
        if (on) {
            ids.add(album.getId());
        } else {
            ids.remove(album.getId());
        }
        // apply commits in memory now and writes to disk in the background.
        prefs.edit().putStringSet(key, ids).apply();
    }
}
