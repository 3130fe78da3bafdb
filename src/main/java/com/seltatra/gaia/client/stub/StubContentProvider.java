/*
 * A content provider that stores and serves nothing: it reports a successful start and answers
 * each query, type request, insert, delete and update with null or zero. The nested subclasses add
 * no code, so every one of them behaves exactly like the base.
 */
package com.seltatra.gaia.client.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * The host provider of a stub process, one class per virtual pid (C200 to C250): asking the system
 * for it starts the stub process that runs the guest's providers. It answers nothing itself.
 */
public class StubContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Returning true tells the system the provider loaded; there is no state to set up, so
        // nothing here can fail.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every query gets a null cursor whatever the uri, projection or selection, so a caller
        // must handle null rather than an empty result.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The values are dropped and a null uri is returned, so no new row is ever reported.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Zero rows deleted, for any selection.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Zero rows updated; the values are ignored.
        return 0;
    }

    /**
     * C200 to C250, 51 classes, have empty bodies; each is a separate class name over the same
     * do-nothing provider.
     */
    public static class C200 extends StubContentProvider {
    }

    public static class C201 extends StubContentProvider {
    }

    public static class C202 extends StubContentProvider {
    }

    public static class C203 extends StubContentProvider {
    }

    public static class C204 extends StubContentProvider {
    }

    public static class C205 extends StubContentProvider {
    }

    public static class C206 extends StubContentProvider {
    }

    public static class C207 extends StubContentProvider {
    }

    public static class C208 extends StubContentProvider {
    }

    public static class C209 extends StubContentProvider {
    }

    public static class C210 extends StubContentProvider {
    }

    public static class C211 extends StubContentProvider {
    }

    public static class C212 extends StubContentProvider {
    }

    public static class C213 extends StubContentProvider {
    }

    public static class C214 extends StubContentProvider {
    }

    public static class C215 extends StubContentProvider {
    }

    public static class C216 extends StubContentProvider {
    }

    public static class C217 extends StubContentProvider {
    }

    public static class C218 extends StubContentProvider {
    }

    public static class C219 extends StubContentProvider {
    }

    public static class C220 extends StubContentProvider {
    }

    public static class C221 extends StubContentProvider {
    }

    public static class C222 extends StubContentProvider {
    }

    public static class C223 extends StubContentProvider {
    }

    public static class C224 extends StubContentProvider {
    }

    public static class C225 extends StubContentProvider {
    }

    public static class C226 extends StubContentProvider {
    }

    public static class C227 extends StubContentProvider {
    }

    public static class C228 extends StubContentProvider {
    }

    public static class C229 extends StubContentProvider {
    }

    public static class C230 extends StubContentProvider {
    }

    public static class C231 extends StubContentProvider {
    }

    public static class C232 extends StubContentProvider {
    }

    public static class C233 extends StubContentProvider {
    }

    public static class C234 extends StubContentProvider {
    }

    public static class C235 extends StubContentProvider {
    }

    public static class C236 extends StubContentProvider {
    }

    public static class C237 extends StubContentProvider {
    }

    public static class C238 extends StubContentProvider {
    }

    public static class C239 extends StubContentProvider {
    }

    public static class C240 extends StubContentProvider {
    }

    public static class C241 extends StubContentProvider {
    }

    public static class C242 extends StubContentProvider {
    }

    public static class C243 extends StubContentProvider {
    }

    public static class C244 extends StubContentProvider {
    }

    public static class C245 extends StubContentProvider {
    }

    public static class C246 extends StubContentProvider {
    }

    public static class C247 extends StubContentProvider {
    }

    public static class C248 extends StubContentProvider {
    }

    public static class C249 extends StubContentProvider {
    }

    public static class C250 extends StubContentProvider {
    }
}
