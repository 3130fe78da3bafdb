/*
 * Robolectric test that a guest asking the hooked activity manager for its own provider's
 * authority gets a live NotesProvider. The device's side of getContentProvider is answered through
 * GuestPlatform.on. It resolves the authority against the host's declared providers and builds
 * that class with Robolectric. The test queries the provider, stops the guest and asks again. It
 * checks that the second lookup gives a different provider and that an unknown authority gives
 * null.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.ContentProviderHolder;
import android.app.IActivityManager;
import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import com.example.guest.NotesProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A guest asks the activity manager for its own provider and gets it, run from its code. */
@RunWith(RobolectricTestRunner.class)
public class GuestProvidersTest {
    @After
    public void tearDown() {
        GuestPlatform.tearDown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void guestGetsItsOwnProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IActivityManager guest = GuestPlatform.launchGuest(app);
        // The device answers with the provider the host declares for the authority, as it starts the stub process.
        GuestPlatform.on("getContentProvider", args -> {
            // args[2] is the authority as the hook passes it on; one the host does not declare
            // yields null.
            ProviderInfo declared = app.getPackageManager().resolveContentProvider((String) args[2], 0);
            if (declared == null) {
                return null;
            }
            ContentProviderHolder holder = new ContentProviderHolder(declared);
            // The declared class is created and attached to its ProviderInfo, and its
            // IContentProvider goes into the holder.
            holder.provider = Robolectric.buildContentProvider((Class<ContentProvider>) ReflectionHelpers.loadClass(
                    app.getClassLoader(), declared.name)).create(declared).get().getIContentProvider();
            return holder;
        });

        ContentProviderHolder holder = guest.getContentProvider(null, GuestPlatform.GUEST, "com.example.guest.notes", 0, true);
        // Coercing back to the local object lets the test check that it is the guest's
        // NotesProvider class.
        ContentProvider notesProvider = ContentProvider.coerceToLocalContentProvider(holder.provider);
        assertTrue(notesProvider instanceof NotesProvider);
        Cursor notes = holder.provider.query(app.getAttributionSource(), Uri.parse("content://com.example.guest.notes/all"), null, null, null);
        assertTrue(notes.moveToFirst());
        // The first row's first column holds "milk".
        assertEquals("milk", notes.getString(0));
        notes.close();
        // Once the guest is stopped, its provider is gone with it.
        guest.killApplicationProcess(GuestPlatform.GUEST, app.getApplicationInfo().uid);
        holder = guest.getContentProvider(null, GuestPlatform.GUEST, "com.example.guest.notes", 0, true);
        // The new lookup builds a fresh provider, so it is not the object from before the kill.
        assertNotSame(notesProvider, ContentProvider.coerceToLocalContentProvider(holder.provider));
        assertNull(guest.getContentProvider(null, GuestPlatform.GUEST, "com.example.nobody", 0, true));
    }
}
