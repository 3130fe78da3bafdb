/*
 * Holds one loaded list of albums for a cache callback to read.
 */
package cache;

import com.lanrelor.ngallery.model.Album;

import java.util.List;

/**
 * The gallery's albums as loaded.
 */
public class GalleryCache {
    /**
     * The list passed in is kept as is, and getAlbums returns that same list.
     */
    private final List<Album> albums;

    public GalleryCache(List<Album> albums) {
        this.albums = albums;
    }

    public List<Album> getAlbums() {
        return albums;
    }
}
