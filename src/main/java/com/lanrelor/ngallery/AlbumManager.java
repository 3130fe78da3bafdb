package com.lanrelor.ngallery;

import com.lanrelor.ngallery.model.Album;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The gallery's albums: one folder each under the gallery's root; the folders whose names start
 * with '.' are the trash and the albums' records.
 */
public class AlbumManager {
    /**
     * Starts with '.', so load skips it and it is never in the albums map.
     */
    static final String TRASH = ".trash";

    private final PrivateFile root;
    /**
     * Keyed by folder name, which is also each album's id.
     */
    private final Map<String, Album> albums = new LinkedHashMap<>();
    private boolean loaded;
    private Album trash;

    AlbumManager(PrivateFile root) {
        this.root = root;
    }

    /** Reads the albums from their folders: a known folder keeps its album, which reads its files again. */
    synchronized void load() {
        // Keeps the old Album objects so callers holding one still see it refreshed; albums whose
        // folder is gone are dropped.
        Map<String, Album> known = new LinkedHashMap<>(albums);
        albums.clear();
        List<PrivateFile> folders = root.list();
        // A root that can't be listed leaves no albums, yet still counts as loaded.
        if (folders != null) {
            for (PrivateFile folder : folders) {
                if (folder.isDirectory() && !folder.getName().startsWith(".")) {
                    Album album = known.get(folder.getName());
                    if (album == null) {
                        album = new Album(folder);
                    } else {
                        album.refresh();
                    }
                    albums.put(folder.getName(), album);
                }
            }
        }
        loaded = true;
    }

    private synchronized void ensureLoaded() {
        if (!loaded) {
            load();
        }
    }

    /** The albums, newest first. */
    public synchronized ArrayList<Album> getAlbums() {
        ensureLoaded();
        ArrayList<Album> list = new ArrayList<>(albums.values());
        // Descending: with modified times 300 and 100 the 300 album comes first. Ties keep map
        // order because List.sort is stable.
        list.sort((a, b) -> Long.compare(b.getModifiedTime(), a.getModifiedTime()));
        return list;
    }

    /** How many albums are loaded; 0 before they are. */
    public synchronized int getAlbumCount() {
        return albums.size();
    }

    public synchronized Album getTrashAlbum() {
        // Created on first use, and its folder is made on disk then.
        if (trash == null) {
            trash = new Album(folder(TRASH));
        }
        return trash;
    }

    private PrivateFile folder(String name) {
        try {
            PrivateFile folder = PrivateFile.Factory.getChild(root, name);
            folder.mkdirs();
            return folder;
        } catch (PfsIOException e) {
            // A child name the file system rejects surfaces unchecked.
            throw new IllegalArgumentException(e);
        }
    }

    /** The album with the title; with create, a new one when there is none. */
    public synchronized Album getAlbum(String title, boolean create) {
        ensureLoaded();
        for (Album album : albums.values()) {
            // Exact, case-sensitive match; the first album in map order wins.
            if (album.getTitle().equals(title)) {
                return album;
            }
        }
        if (!create) {
            return null;
        }
        Album album = new Album(folder(folderName(title)));
        album.setTitle(title);
        album.save();
        // Keyed by id, the folder name, matching the keys load uses.
        albums.put(album.getId(), album);
        return album;
    }

    /**
     * A new album's folder is named after its title, as the drive sync names the album's remote
     * folder; a title that can't name a new folder gets a random name.
     */
    private String folderName(String title) {
        try {
            // A leading '.' would hide the album from load, and an existing folder would merge two
            // albums, so both fall back to a random name.
            if (!title.startsWith(".") && !PrivateFile.Factory.getChild(root, title).getLocalFile().exists()) {
                return title;
            }
        } catch (PfsIOException ignored) {
            // Not a file name.
        }
        return UUID.randomUUID().toString();
    }

    public synchronized Album findAlbumByPath(String path) {
        ensureLoaded();
        // Goes through getTrashAlbum, so this lookup also creates the trash folder if needed.
        if (getTrashAlbum().getPath().equals(path)) {
            return trash;
        }
        for (Album album : albums.values()) {
            if (album.getPath().equals(path)) {
                return album;
            }
        }
        return null;
    }

    public synchronized boolean renameAlbum(String id, String name) {
        ensureLoaded();
        Album album = albums.get(id);
        // An empty name is refused; the id stays the folder name, so the folder is not renamed.
        if (album == null || name.isEmpty()) {
            return false;
        }
        album.setTitle(name);
        album.save();
        return true;
    }

    /** Deletes the album at path with its files, its record and its status. */
    public synchronized boolean deleteAlbum(String path) {
        Album album = findAlbumByPath(path);
        // The trash can't be deleted. The folder goes first, so when that fails the album, its
        // record and its status all stay.
        if (album == null || album == trash || !album.getFolder().deleteQuietly()) {
            return false;
        }
        albums.remove(album.getId());
        album.deleteRecord();
        Gallery.getAlbumStatus().remove(album);
        return true;
    }
}
