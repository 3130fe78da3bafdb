package com.lanrelor.ngallery.model;

import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import contents.AlbumContents;

/**
 * An album of the gallery: its folder, its files and their counts, its title and its cover.
 */
public class Album extends AlbumArchive {
    /** Hears when the album's contents have loaded. */
    public interface ContentsListener {
        void onContentsLoaded(AlbumContents contents);
    }

    private PrivateFile cachedCover;
    private ContentsListener listener;

    public Album(PrivateFile folder) {
        super(folder);
    }

    public PrivateFile getFolder() {
        return folder;
    }

    /**
     * Both names are the title, not the folder name, which stays the id.
     */
    public String getName() {
        return title;
    }

    public String getDisplayName() {
        return title;
    }

    /** The album's place: its folder's user path. */
    public String getPath() {
        return folder.getUserPath();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The newest change to the album: its newest file's, its record's or its folder's. */
    public long getModifiedTime() {
        // Example: folder 100, record 250, newest file 180 gives 250, so saving the record moves
        // the album to the front of getAlbums.
        long time = folder.lastModified();
        try {
            // record() also creates the records folder.
            time = Math.max(time, record().lastModified());
        } catch (PfsIOException ignored) {
            // The record's name is always valid.
        }
        for (MediaFile file : files()) {
            time = Math.max(time, file.getPrivateFile().lastModified());
        }
        return time;
    }

    public int getImageCount() {
        return getContents().getImageCount();
    }

    public int getVideoCount() {
        return getContents().getVideoCount();
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    /** The cover: the file that setCoverName named, else the last file in order, or null. */
    public PrivateFile findCover(Comparator<PrivateFile> order) {
        PrivateFile cover = null;
        for (MediaFile file : files()) {
            PrivateFile candidate = file.getPrivateFile();
            // The named cover wins as soon as it is met, even before later files are compared.
            if (candidate.getName().equals(coverName)) {
                return candidate;
            }
            // Strictly greater, so among equal files the first one listed stays; an empty album
            // yields null.
            if (cover == null || order.compare(candidate, cover) > 0) {
                cover = candidate;
            }
        }
        return cover;
    }

    public PrivateFile getCachedCover() {
        return cachedCover;
    }

    public void refreshCover() {
        // With ascending modified time, the fallback cover is the newest file.
        cachedCover = findCover(PrivateFile.MODIFIED_TIME_ASC);
    }

    public void setListener(ContentsListener listener) {
        this.listener = listener;
    }

    /** The album's contents, read now; the listener, when set, hears them too. */
    public AlbumContents loadContents(ContentsListener listener) {
        AlbumContents contents = getContents();
        // A listener passed in takes precedence over the stored one; it is called on the caller's
        // thread.
        ContentsListener target = listener != null ? listener : this.listener;
        if (target != null) {
            target.onContentsLoaded(contents);
        }
        return contents;
    }

    public AlbumContents getContents() {
        // A copy, so files added or removed later don't change contents already handed out.
        return new AlbumContents(this, new ArrayList<>(files()));
    }

    /** The file changed on disk: the album shows it as it is now. */
    public void updateFile(MediaFile file) {
        List<MediaFile> list = files();
        // Found by user path, so a new MediaFile for the same file replaces the old one at the
        // same place.
        int index = list.indexOf(file);
        if (index >= 0) {
            list.set(index, file);
        } else {
            // New files are appended at the end; the list is not sorted again.
            addFile(file);
        }
    }
}
