/*
 * Holds the single gallery instance built by init, which owns the private file system under
 * files/gallery, the album manager over its root and the album status store. Most access goes
 * through static getters that read that instance, so they fail until init has run. loadCache reads
 * albums on the io pool and posts the result or error to the main pool. Image requests are Glide
 * builders over the private file's local file.
 */
package com.lanrelor.ngallery;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.file.FileType;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.io.File;
import java.util.List;

import cache.GalleryCache;

/**
 * The private gallery: its file system under the app's files, its albums, their status, and the
 * folder and provider that sharing uses. The Application starts it.
 */
public final class Gallery {
    /**
     * Stays null until init, and each init replaces it.
     */
    private static Gallery instance;

    private final Context context;
    private final PrivateFileSystem fileSystem;
    private final AlbumManager albumManager;
    private final AlbumStatus albumStatus;

    public interface CacheCallback {
        void onError(String error);

        void onLoaded(GalleryCache cache);
    }

    /**
     * PrivateFileSystem.init must run before a PrivateFileSystem is built over the residence
     * folder.
     */
    private Gallery(Context context) {
        this.context = context;
        PrivateFileSystem.init(context);
        File residence = new File(context.getFilesDir(), "gallery");
        residence.mkdirs();
        fileSystem = new PrivateFileSystem(residence);
        // The album manager and the file system share one root, and albums are read lazily on
        // first use.
        albumManager = new AlbumManager(fileSystem.getRoot());
        albumStatus = new AlbumStatus(context);
    }

    public static synchronized void init(Context context) {
        // The application context is kept, so the instance does not hold an activity.
        instance = new Gallery(context.getApplicationContext());
    }

    public static Gallery getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.context;
    }

    public static AlbumManager getAlbumManager() {
        return instance.albumManager;
    }

    public static AlbumStatus getAlbumStatus() {
        return instance.albumStatus;
    }

    public static PrivateFileSystem getFileSystem() {
        return instance.fileSystem;
    }

    public static String getFileProviderAuthority() {
        // For package a.b the authority is a.b.gallery.files.
        return instance.context.getPackageName() + ".gallery.files";
    }

    /** Where shared files are copied for the receiving app to read. */
    public static File getShareDir() {
        // A "share" folder under the cache dir, created on each call if missing.
        File dir = new File(instance.context.getCacheDir(), "share");
        dir.mkdirs();
        return dir;
    }

    public static boolean isImage(FileType type) {
        return type == FileType.IMAGE;
    }

    public static boolean isVideo(FileType type) {
        return type == FileType.VIDEO;
    }

    /** Loads the albums off the main thread and hands them to the callback on the main thread. */
    public static void loadCache(Context context, CacheCallback callback) {
        AsyncUtils.getPools().io().execute(() -> {
            try {
                // Forces a fresh read of the folders. getAlbums then returns them newest first.
                getAlbumManager().load();
                GalleryCache cache = new GalleryCache(getAlbumManager().getAlbums());
                AsyncUtils.getPools().main().execute(() -> callback.onLoaded(cache));
            } catch (RuntimeException e) {
                // String.valueOf turns a null message into "null", so onError never gets null.
                AsyncUtils.getPools().main().execute(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        });
    }

    /** The file's picture; without original a thumbnail, with crop filling the view. */
    public static RequestBuilder<Drawable> loadImage(MediaFile file, boolean original, boolean crop) {
        // MediaFile's getFile is cast back to PrivateFile to reach the local file that Glide
        // reads.
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(((PrivateFile) file.getFile()).getLocalFile());
        if (!original) {
            // A thumbnail is decoded at most 256 by 256 pixels.
            request = request.override(256);
        }
        return crop ? request.centerCrop() : request;
    }

    public static RequestBuilder<Drawable> loadResource(int resId, boolean crop) {
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(resId);
        return crop ? request.centerCrop() : request;
    }

    public List<Album> getAlbums() {
        return albumManager.getAlbums();
    }

    public PrivateFile getRootFolder() {
        return fileSystem.getRoot();
    }

    /**
     * Finds the album by id among the loaded albums and deletes it by path. It returns false when
     * no album has that id, and getAlbums never lists the trash.
     */
    public boolean removeAlbum(String id) {
        for (Album album : albumManager.getAlbums()) {
            if (album.getId().equals(id)) {
                return albumManager.deleteAlbum(album.getPath());
            }
        }
        return false;
    }

    public Album getAlbum(String title, boolean create) {
        return albumManager.getAlbum(title, create);
    }
}
