package com.lanrelor.ngallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrelor.ngallery.Gallery;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;

/**
 * A photo or video of the gallery: a file of the private file system, the album it belongs to,
 * and whether the user has ticked it.
 */
public class MediaFile implements ExchangeFile, Parcelable {
    /** Oldest first. */
    public static final Comparator<MediaFile> MODIFY_TIME_ASC =
            (a, b) -> PrivateFile.MODIFIED_TIME_ASC.compare(a.file, b.file);

    private final PrivateFile file;
    private AlbumArchive album;
    private boolean checked;

    public MediaFile(PrivateFile file) {
        this(file, null);
    }

    MediaFile(PrivateFile file, AlbumArchive album) {
        this.file = file;
        this.album = album;
    }

    public ExchangeFile getFile() {
        return file;
    }

    PrivateFile getPrivateFile() {
        return file;
    }

    /** The album that holds the file: the one it was listed in, else the album of its folder. */
    public AlbumArchive getAlbum() {
        if (album == null) {
            // Takes the folder part of the user path: "/a/b/c.jpg" gives "/a/b". The path must
            // contain '/'.
            String folder = file.getUserPath().substring(0, file.getUserPath().lastIndexOf('/'));
            // This lookup may create the trash folder. When it finds nothing, album stays null and
            // the next call looks again.
            album = Gallery.getAlbumManager().findAlbumByPath(folder);
        }
        return album;
    }

    void setAlbum(AlbumArchive album) {
        this.album = album;
    }

    /** Detaches the file from its album and returns that album, or null. */
    public AlbumArchive unlinkAlbumArchive(AlbumArchive replacement) {
        // Resolves the old album first, looking it up if needed, so a lazily found album is
        // returned too.
        AlbumArchive old = getAlbum();
        // The replacement may be null, which leaves the file with no album.
        album = replacement;
        return old;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return file.getInputStream();
    }

    @Override
    public boolean deleteQuietly() {
        return file.deleteQuietly();
    }

    @Override
    public boolean equals(Object o) {
        // Equality by user path only; the album and the checked mark don't count.
        return o instanceof MediaFile && file.getUserPath().equals(((MediaFile) o).file.getUserPath());
    }

    @Override
    public int hashCode() {
        return file.getUserPath().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the path crosses the parcel; the album and the checked mark are lost.
        dest.writeString(file.getUserPath());
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            // Rebuilt on the Gallery's file system, so Gallery.init must have run in the receiving
            // process; the album is found again from the path.
            return new MediaFile(new PrivateFile(Gallery.getFileSystem(), in.readString()));
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
