/*
 * A minimal test guest provider whose query ignores its arguments and returns a one-column cursor
 * named "text" with a single row, "milk". Its other operations change nothing: they report no
 * type, no inserted URI and zero rows affected.
 */
package com.example.guest;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/** The test guest's provider: a query answers one note. */
public class NotesProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A new cursor is built on every call, so each caller gets its own position and can close
        // it.
        MatrixCursor notes = new MatrixCursor(new String[]{"text"});
        notes.addRow(new Object[]{"milk"});
        return notes;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
