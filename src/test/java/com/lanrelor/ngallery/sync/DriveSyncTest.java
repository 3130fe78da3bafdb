/*
 * Tests two-way sync between gallery albums and a Drive app folder, which the test reads and
 * writes as a local directory under the files dir. Local albums are filled through the album
 * manager, remote files are written straight into that directory, and each sync is started from
 * the gallery's menu. The outcome is read from the title of the single notification the sync
 * posts. The tests check uploads and downloads, that a second sync changes nothing, that deletions
 * on either side carry over, that a renamed album keeps its folder, and that failure conditions
 * give the failure title.
 */
package com.lanrelor.ngallery.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.android.launcher3.R;
import com.lanrelor.ngallery.Gallery;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.ui.GalleryActivity;
import com.seltatra.lib.pfs.file.PrivateFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.install.LauncherInstallTest;
import settings.NetworkPolicy;

@RunWith(RobolectricTestRunner.class)
public class DriveSyncTest {
    private static final String SUCCEEDED = "Gallery synced with Drive";
    private static final String FAILED = "Gallery sync failed";
    private GalleryActivity activity;
    private File appFolder;

    private void start() {
        activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Remote album folders are read and written at this path as the Drive app folder.
        appFolder = new File(activity.getFilesDir(), "drive/local/APP_FOLDER_" + activity.getPackageName());
    }

    private static void local(String album, String name) throws Exception {
        PrivateFile file = PrivateFile.Factory.createChild(Gallery.getAlbumManager().getAlbum(album, true).getFolder(), name);
        // Each file's content is its own name, so downloaded files can be checked by content.
        file.writeFromInputStream(new ByteArrayInputStream(name.getBytes(StandardCharsets.UTF_8)), false);
    }

    private void remote(String folder, String name) throws Exception {
        File file = new File(appFolder, folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts a sync from the gallery's menu and waits for the notification that tells how it ended. */
    private String sync() throws Exception {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Clearing old notifications first means the wait below only ends on this sync's result.
        manager.cancelAll();
        // A bare menu item is enough to start the sync here.
        activity.onOptionsItemSelected(new RoboMenuItem());
        LauncherInstallTest.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        return notification();
    }

    private static boolean localHas(String album, String name) {
        Album found = Gallery.getAlbumManager().getAlbum(album, false);
        // Checks the album's folder on disk, not the manager's cached file list.
        return found != null && new File(found.getFolder().getLocalFile(), name).isFile();
    }

    private String notification() {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Reads the title of the first notification, "android.title" being the standard title
        // extra.
        return shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title");
    }

    @Test
    public void albumsAndTheDriveSyncBothWays() throws Exception {
        start();
        local("Trips", "a.png");
        local("Trips", "v.mp4");
        local("Home", "d.png");
        remote("Trips", "b.png");
        remote("Remote", "c.png");
        // The gallery shows the albums while it syncs.
        activity.refresh();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                ((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Two local albums, Trips and Home, must be listed before syncing, so the sync runs while
        // the screen shows them.
        LauncherInstallTest.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return list.getAdapter().getItemCount() == 2;
        });

        // The first sync uploads a, v and d and downloads b, and the remote-only folder becomes a
        // local album named Remote holding c.png.
        assertEquals(SUCCEEDED, sync());
        assertTrue(new File(appFolder, "Trips/a.png").isFile());
        assertTrue(new File(appFolder, "Trips/v.mp4").isFile());
        assertTrue(new File(appFolder, "Home/d.png").isFile());
        assertTrue(localHas("Trips", "b.png"));
        assertEquals("c.png", new String(Files.readAllBytes(
                new File(Gallery.getAlbumManager().getAlbum("Remote", false).getFolder().getLocalFile(), "c.png").toPath())));

        // A second sync must change nothing: three remote folders, and three files in Trips on
        // both sides.
        assertEquals(SUCCEEDED, sync());
        assertEquals(3, appFolder.list().length);
        assertEquals(3, new File(appFolder, "Trips").list().length);
        assertEquals(3, Gallery.getAlbumManager().getAlbum("Trips", false).getFolder().list().size());

        Album trips = Gallery.getAlbumManager().getAlbum("Trips", false);
        // The local file is deleted on disk, then the album is refreshed so the gallery knows it
        // is gone.
        new File(trips.getFolder().getLocalFile(), "a.png").delete();
        trips.refresh();
        new File(appFolder, "Trips/b.png").delete();
        Files.delete(new File(appFolder, "Home/d.png").toPath());
        Files.delete(new File(appFolder, "Home").toPath());
        // Deletions are made on each side before the next sync: local a.png and album Remote, and
        // remote b.png and folder Home.
        assertTrue(Gallery.getAlbumManager().deleteAlbum(Gallery.getAlbumManager().getAlbum("Remote", false).getPath()));

        assertEquals(SUCCEEDED, sync());
        // Each deletion is expected to carry over to the other side, leaving only v.mp4 in the
        // single remote folder Trips.
        assertArrayEquals(new String[]{"v.mp4"}, new File(appFolder, "Trips").list());
        assertFalse(localHas("Trips", "b.png"));
        assertNull(Gallery.getAlbumManager().getAlbum("Home", false));
        assertArrayEquals(new String[]{"Trips"}, appFolder.list());
    }

    @Test
    public void anAlbumRenamedBeforeItsFirstSyncKeepsItsDriveFolder() throws Exception {
        start();
        local("Trips", "a.png");
        Album trips = Gallery.getAlbumManager().getAlbum("Trips", false);
        // The rename happens before any sync, so both syncs must use the new title for the Drive
        // folder.
        assertTrue(Gallery.getAlbumManager().renameAlbum(trips.getId(), "Holiday"));

        assertEquals(SUCCEEDED, sync());
        assertEquals(SUCCEEDED, sync());
        assertTrue(localHas("Holiday", "a.png"));
        assertArrayEquals(new String[]{"a.png"}, new File(appFolder, "Holiday").list());
    }

    @Test
    public void aFailingDriveCallOrANetworkThatIsNotWifiUnderWifiOnlyFailsTheSync() throws Exception {
        start();
        // With wifi-only turned on, the sync is expected to fail and put nothing into the app
        // folder.
        activity.getSharedPreferences(NetworkPolicy.PREFERENCES, 0).edit().putBoolean(NetworkPolicy.WIFI_ONLY, true).commit();
        assertEquals(FAILED, sync());
        assertFalse(appFolder.exists() && appFolder.list().length > 0);

        activity.getSharedPreferences(NetworkPolicy.PREFERENCES, 0).edit().clear().commit();
        appFolder.delete();
        // Clearing the preferences lifts the wifi rule; a one-byte file then takes the app
        // folder's place, so Drive calls fail and the sync reports failure.
        Files.write(appFolder.toPath(), new byte[1]);
        assertEquals(FAILED, sync());
    }
}
