/*
 * Exposes guest files through content uris. toProxyUri turns a file uri into one of this provider,
 * keeping its path, and every provider call turns the uri path back into a File. Queries report
 * the file's name and size, types come from the extension, delete removes the file and openFile
 * opens it; insert and update change nothing.
 */
package com.seltatra.gaia.client.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.server.GaiaGuestContentProviderProxy;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The host's provider that hands a guest's files to apps outside the gaia engine (a camera, a
 * viewer): content://HOST.gaia.file_provider/PATH opens the file PATH.
 */
public class FileProviderProxy extends ContentProvider {
    public static final String AUTHORITY = GaiaConstants.HOST_PACKAGE + ".gaia.file_provider";

    /**
     * The host uri for the guest's uri: a file uri becomes one of this provider, a content uri
     * one of the guest content proxy; null for other schemes.
     */
    public static Uri toProxyUri(Context context, Uri guestUri) {
        if (guestUri == null) {
            return null;
        }
        if ("file".equals(guestUri.getScheme()) && guestUri.getPath() != null) {
            return new Uri.Builder().scheme("content").encodedAuthority(AUTHORITY).path(guestUri.getPath()).build();
        }
        if ("content".equals(guestUri.getScheme())) {
            return GaiaGuestContentProviderProxy.toProxyUri(guestUri);
        }
        return null;
    }

    private static File fileOf(Uri uri) {
        return new File(uri.getPath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileOf(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // A missing file still gives one row, with size 0, since File.length returns 0 when the
        // file does not exist.
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = fileOf(uri).getName();
        int dot = name.lastIndexOf('.');
        // Only the text after the last dot is looked up, so "a.tar.gz" uses "gz"; a name without a
        // dot, or with an unknown extension, falls back to application/octet-stream.
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileOf(uri).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        // Any mode containing "w" also gets MODE_CREATE, so writing to an absent file creates it;
        // a read-only open of an absent file throws FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode)
                | (mode.contains("w") ? ParcelFileDescriptor.MODE_CREATE : 0));
    }
}
