package com.lanrelor.ngallery.model;

import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An album as it is kept: a folder of the private file system holding the album's files, and its
 * record (its title and cover), which save writes to the root's ".records" folder.
 */
public abstract class AlbumArchive {
    static final String RECORDS = ".records";

    protected final PrivateFile folder;
    protected String title;
    protected String coverName;
    private List<MediaFile> files;

    protected AlbumArchive(PrivateFile folder) {
        this.folder = folder;
        // The fallback title for when there is no record.
        title = folder.getName();
        try (InputStream in = record().getInputStream()) {
            // The record is "title\ncover". A limit of -1 keeps trailing empty fields, so "Trip\n"
            // yields "Trip" with no cover.
            String[] lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n", -1);
            title = lines[0];
            coverName = lines.length > 1 && !lines[1].isEmpty() ? lines[1] : null;
        } catch (IOException ignored) {
            // No record yet: the folder's name is the title.
        }
    }

    /** The file that keeps the album's record. */
    PrivateFile record() throws PfsIOException {
        // Records live in the root's ".records" folder, which load skips as a dot folder; the
        // folder is created on each call.
        PrivateFile records = PrivateFile.Factory.getChild(folder.getPfs().getRoot(), RECORDS);
        records.mkdirs();
        // One record per album, named after its folder.
        return PrivateFile.Factory.getChild(records, folder.getName());
    }

    /** The album's id: its folder's name, which doesn't change when it is renamed. */
    public String getId() {
        return folder.getName();
    }

    public Object getKey() {
        // The user path serves as the key for equals and hashCode.
        return folder.getUserPath();
    }

    public String getTitle() {
        return title;
    }

    /** The album's files, oldest first, read from its folder the first time. */
    protected synchronized List<MediaFile> files() {
        // Read on first use, then kept; refresh drops it. Callers receive this live list.
        if (files == null) {
            files = new ArrayList<>();
            List<PrivateFile> children = folder.list();
            if (children != null) {
                for (PrivateFile child : children) {
                    // Subfolders are skipped; only plain files are media.
                    if (!child.isDirectory()) {
                        files.add(new MediaFile(child, this));
                    }
                }
            }
            Collections.sort(files, MediaFile.MODIFY_TIME_ASC);
        }
        return files;
    }

    public int getCount() {
        return files().size();
    }

    public synchronized void addFile(MediaFile file) {
        // Duplicates are checked by user path; the album is set on the file either way.
        if (!files().contains(file)) {
            files().add(file);
        }
        file.setAlbum(this);
    }

    public synchronized void removeFile(MediaFile file) {
        files().remove(file);
    }

    /** Reads the folder again; a file that was already known keeps its MediaFile, which callers may hold. */
    public synchronized void refresh() {
        List<MediaFile> known = files;
        // Cleared first so files() reads the folder again.
        files = null;
        // When the files were never read, they stay unread until first use.
        if (known != null) {
            List<MediaFile> read = files();
            for (int i = 0; i < read.size(); i++) {
                // The new order comes from disk, while known files keep their old MediaFile
                // objects.
                int index = known.indexOf(read.get(i));
                if (index >= 0) {
                    read.set(i, known.get(index));
                }
            }
        }
    }

    /** Deletes the album's record. */
    public void deleteRecord() {
        try {
            record().deleteQuietly();
        } catch (PfsIOException ignored) {
            // The record's name is always valid.
        }
    }

    /** Writes the album's record into the root's records folder. */
    public void save() {
        // The cover line is empty when there is no cover; the constructor reads an empty line back
        // as null.
        String record = title + "\n" + (coverName == null ? "" : coverName);
        try {
            record().writeFromInputStream(new ByteArrayInputStream(record.getBytes(StandardCharsets.UTF_8)), false);
        } catch (PfsIOException e) {
            // A record name the file system rejects.
            throw new IllegalStateException(e);
        } catch (IOException e) {
            // The write itself failed.
            throw new IllegalStateException("can't save " + folder.getUserPath(), e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two Album objects over the same folder are equal.
        return o instanceof AlbumArchive && getKey().equals(((AlbumArchive) o).getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }
}
