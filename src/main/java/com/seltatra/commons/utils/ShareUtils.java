/*
 * Builds send intents for files shared through a FileProvider authority.
 * FLAG_GRANT_READ_URI_PERMISSION covers the intent's data and ClipData URIs, so each shared URI is
 * also put in ClipData.
 */
package com.seltatra.commons.utils;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Intents that share files through a FileProvider.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        // Throws IllegalArgumentException when the file lies outside the paths that the
        // authority's provider is configured to share.
        return FileProvider.getUriForFile(context, authority, file);
    }

    /** ACTION_SEND of one file, readable by the receiver. */
    public static Intent createShareIntent(Context context, String authority, File file) {
        Uri uri = getUriForFile(context, authority, file);
        // The MIME type is whatever the provider reports for this URI.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(context.getContentResolver().getType(uri))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The file name becomes the clip's label.
        intent.setClipData(ClipData.newRawUri(file.getName(), uri));
        return intent;
    }

    /** ACTION_SEND_MULTIPLE of the files, readable by the receiver. */
    public static Intent createMultiShareIntent(String authority, String mimeType, ArrayList<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType(mimeType)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // An empty list gets no ClipData, since newRawUri needs a first URI.
        if (!uris.isEmpty()) {
            // The authority string labels the clip; the first URI starts it, and the loop adds the
            // rest one by one.
            ClipData clip = ClipData.newRawUri(authority, uris.get(0));
            for (int i = 1; i < uris.size(); i++) {
                clip.addItem(new ClipData.Item(uris.get(i)));
            }
            intent.setClipData(clip);
        }
        return intent;
    }
}
