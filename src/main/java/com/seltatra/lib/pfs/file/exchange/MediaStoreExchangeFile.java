package com.seltatra.lib.pfs.file.exchange;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.seltatra.lib.pfs.PrivateFileSystem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.async.BatchQueue;

/**
 * An exchange file that is a MediaStore item, read through the content resolver; with a batch
 * handler its deletion joins the handler's batch instead of deleting at once.
 */
public class MediaStoreExchangeFile implements ExchangeFile {

    private final Uri uri;
    /**
     * When set, deletion joins the handler's batch; when null, each item is deleted at once.
     */
    private BatchQueue<MediaStoreExchangeFile> batchHandler;

    public MediaStoreExchangeFile(Uri uri) {
        this.uri = uri;
    }

    private static ContentResolver resolver() {
        return PrivateFileSystem.getAppContext().getContentResolver();
    }

    public Uri getFileUri() {
        return uri;
    }

    public void setBatchHandler(BatchQueue<MediaStoreExchangeFile> batchHandler) {
        this.batchHandler = batchHandler;
    }

    /**
     * The item's display name, or the Uri's last segment when the resolver has none.
     */
    @Override
    public String getName() {
        // The name is queried on every call, not cached; a null cursor, empty result or null name
        // falls back to the Uri.
        try (Cursor cursor = resolver().query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        InputStream in = resolver().openInputStream(uri);
        // openInputStream can return null; throwing here means callers never get a null stream.
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    @Override
    public boolean deleteQuietly() {
        if (batchHandler != null) {
            // True here means queued, not deleted; the batch's processor decides the outcome.
            batchHandler.complete(this);
            return true;
        }
        try {
            return resolver().delete(uri, null, null) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
