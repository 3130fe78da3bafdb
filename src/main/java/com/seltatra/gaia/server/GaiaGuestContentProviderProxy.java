/*
 * Lets a guest content uri be used outside the engine by rewriting it under the host's authority,
 * and serves such a host uri by turning it back and forwarding each operation to the content
 * resolver. toProxyUri and toGuestUri undo each other: the guest authority becomes the first path
 * segment, and back again. Inserted uris are mapped back to host form, so callers stay on the
 * proxy.
 */
package com.seltatra.gaia.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.seltatra.gaia.GaiaConstants;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * The host's provider that stands for a guest's content uri outside the gaia engine:
 * content://HOST.gaia.guest_provider/AUTHORITY/PATH answers as content://AUTHORITY/PATH.
 */
public class GaiaGuestContentProviderProxy extends ContentProvider {
    public static final String AUTHORITY = GaiaConstants.HOST_PACKAGE + ".gaia.guest_provider";

    /** The host uri for the guest's content uri; null for null. */
    public static Uri toProxyUri(Uri guestUri) {
        if (guestUri == null || guestUri.getAuthority() == null) {
            return guestUri;
        }
        return guestUri.buildUpon().scheme("content").encodedAuthority(AUTHORITY)
                .encodedPath("/" + Uri.encode(guestUri.getAuthority()) + (guestUri.getEncodedPath() == null ? "" : guestUri.getEncodedPath()))
                .build();
    }

    /** The guest's uri that the host uri stands for. */
    static Uri toGuestUri(Uri proxyUri) {
        // Precondition: the proxy uri has at least one path segment, the guest authority;
        // getPathSegments returns decoded segments, so each one is encoded again below.
        List<String> segments = proxyUri.getPathSegments();
        // path(null) clears the proxy path before the rest is rebuilt. Example: segments
        // [com.example.notes, items, 7] give authority com.example.notes and path /items/7.
        Uri.Builder builder = proxyUri.buildUpon().encodedAuthority(Uri.encode(segments.get(0))).path(null);
        for (String segment : segments.subList(1, segments.size())) {
            builder.appendPath(segment);
        }
        return builder.build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return getContext().getContentResolver().query(toGuestUri(uri), projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return getContext().getContentResolver().getType(toGuestUri(uri));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri inserted = getContext().getContentResolver().insert(toGuestUri(uri), values);
        // A null result from the guest stays null; otherwise the caller gets the host form of the
        // new uri.
        return inserted == null ? null : toProxyUri(inserted);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return getContext().getContentResolver().delete(toGuestUri(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return getContext().getContentResolver().update(toGuestUri(uri), values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return getContext().getContentResolver().openFileDescriptor(toGuestUri(uri), mode);
    }
}
