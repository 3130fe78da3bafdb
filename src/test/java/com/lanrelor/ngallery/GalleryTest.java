/*
 * Drives the gallery end to end under Robolectric: albums are created, filled, renamed, moved,
 * trashed, exported, shared and deleted, both through action objects and through the screen's own
 * views. Helpers build small image and video files in the cache dir, and run() executes an action
 * and blocks until it reports success, cancel or error. Dialog answers are given by finding the
 * newest dialog and clicking or typing in it. Views are measured and laid out by hand before they
 * are read, because rows only exist after a layout pass. The main looper is drained or stepped in
 * 20 ms slices after each interaction, so posted work and frame callbacks run before the next
 * check.
 */
package com.lanrelor.ngallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.MediaFile;
import com.lanrelor.ngallery.ui.GalleryActivity;
import com.lanrelor.ngallery.ui.action.ConfirmDeleteAction;
import com.lanrelor.ngallery.ui.action.DeleteAlbumAction;
import com.lanrelor.ngallery.ui.action.DeleteMediaAction;
import com.lanrelor.ngallery.ui.action.ExportMediaAction;
import com.lanrelor.ngallery.ui.action.ImportExchangeFilesAction;
import com.lanrelor.ngallery.ui.action.MoveMediaAction;
import com.lanrelor.ngallery.ui.action.RenameAlbumAction;
import com.lanrelor.ngallery.ui.action.ShareMediaAction;
import com.seltatra.commons.action.Action;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.install.LauncherInstallTest;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Set at the start of each test; the helpers read it for the cache dir and to find views.
     */
    private GalleryActivity activity;

    /**
     * Writes a real 8x8 PNG of one solid colour; the test expects such a file to be counted as an
     * image.
     */
    private File picture(String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Writes only eight header bytes with no media data; the test expects this file to be counted
     * as a video.
     */
    private File video(String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return file;
    }

    /** Runs the action and waits for its result; null when it was cancelled or failed. */
    private <R> R run(Action<androidx.appcompat.app.AppCompatActivity, R> action, Runnable answer) throws Exception {
        // One-element arrays act as mutable holders, because the lambdas below may only capture
        // effectively final locals.
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        // Every outcome sets done, but only success stores a value, so a cancelled or failed
        // action returns null.
        action.setOnSuccess(r -> { result[0] = r; done[0] = true; });
        action.setOnCancel(() -> done[0] = true);
        action.setOnError((t, m) -> done[0] = true);
        action.execute(activity);
        // Draining the looper first makes any dialog the action opens visible before answer tries
        // to click it.
        shadowOf(Looper.getMainLooper()).idle();
        if (answer != null) {
            answer.run();
        }
        LauncherInstallTest.waitFor(() -> done[0]);
        @SuppressWarnings("unchecked")
        R r = (R) result[0];
        return r;
    }

    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the handlers the click posted, such as closing the dialog and starting the action's
        // work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Album album(String title) {
        // With false, a missing album comes back as null, which the tests use as "absent"; albums
        // that must be made are fetched with true.
        return Gallery.getAlbumManager().getAlbum(title, false);
    }

    @Test
    public void albumsAndTheirMediaGoThroughEveryAction() throws Exception {
        activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        // Create an album through the add menu's "new album".
        activity.onAddAlbumClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(name).setText("Trip");
        clickPositive();
        // Both checks matter: the album must exist in the manager and the list must already show
        // its row before the next step reads it.
        LauncherInstallTest.waitFor(() -> album("Trip") != null && list().getAdapter().getItemCount() == 1);
        Album trip = album("Trip");

        // Import a picture and a video into it.
        List<ExchangeFile> sources = new ArrayList<>();
        sources.add(new LocalExchangeFile(picture("beach.png")));
        sources.add(new LocalExchangeFile(video("waves.mp4")));
        // No answer is needed because the import opens no dialog; the result lists the two files
        // that were imported.
        List<MediaFile> imported = run(new ImportExchangeFilesAction(trip, "Trip", sources), null);
        assertEquals(2, imported.size());
        assertEquals(1, trip.getImageCount());
        assertEquals(1, trip.getVideoCount());

        // The album list shows its title, count and cover; marked favourite it shows a grid.
        // The list lays out its rows on the next frames.
        activity.refresh();
        // Each poll advances the clock by 20 ms so frame callbacks lay out rows; a count text
        // starting with "1 " shows that the imported counts have reached the row.
        LauncherInstallTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return list().getChildCount() == 1 && ((android.widget.TextView) list().getChildAt(0)
                    .findViewById(ResourceIds.LayoutIds.album_count)).getText().toString().startsWith("1 ");
        });
        android.view.View item = list().getChildAt(0);
        assertEquals("Trip", ((android.widget.TextView) item.findViewById(ResourceIds.LayoutIds.album_title)).getText().toString());
        assertEquals("1 images, 1 videos", ((android.widget.TextView) item.findViewById(ResourceIds.LayoutIds.album_count)).getText().toString());
        assertNotNull(item.findViewById(ResourceIds.LayoutIds.album_thumbnail));
        item.findViewById(ResourceIds.LayoutIds.album_content).performLongClick();
        // Item 2 of the long-press menu is the one the next line expects to mark the album
        // favourite.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Gallery.getAlbumStatus().isFavorite(trip));
        // Its grid shows the newest file: two files make a grid of one.
        LauncherInstallTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            androidx.recyclerview.widget.RecyclerView previews = list().getChildAt(0).findViewById(ResourceIds.LayoutIds.album_previews);
            return previews.getAdapter() != null && previews.getAdapter().getItemCount() == 1;
        });

        // Rename it.
        assertTrue(run(new RenameAlbumAction(trip), () -> {
            findEdit((AlertDialog) ShadowDialog.getLatestDialog()).setText("Holiday");
            clickPositive();
        }));
        assertEquals("Holiday", album("Holiday").getDisplayName());

        // Move the picture to another album.
        Album other = Gallery.getAlbumManager().getAlbum("Other", true);
        // The order of the album's files is not assumed, so the picture is picked by name.
        MediaFile beach = trip.getContents().getFile(0).getName().equals("beach.png") ? trip.getContents().getFile(0) : trip.getContents().getFile(1);
        List<MediaFile> moved = run(new MoveMediaAction(other, beach), null);
        assertEquals(1, moved.size());
        assertEquals(1, other.getCount());
        assertEquals(1, trip.getCount());

        // Delete the video to the trash, then for good.
        MediaFile waves = trip.getContents().getFile(0);
        // Confirmed deletion moves the file to the trash album, as the counts below expect;
        // deleting from the trash then removes it for good.
        run(new ConfirmDeleteAction(waves), GalleryTest::clickPositive);
        Album trash = Gallery.getAlbumManager().getTrashAlbum();
        assertEquals(0, trip.getCount());
        assertEquals(1, trash.getCount());
        List<MediaFile> deleted = run(new DeleteMediaAction(trash.getContents().getFile(0)), GalleryTest::clickPositive);
        assertEquals(1, deleted.size());
        assertEquals(0, trash.getCount());

        // Export the picture and find it at the export path.
        MediaFile picture = other.getContents().getFile(0);
        List<ExchangeFile> exported = run(new ExportMediaAction(picture), null);
        assertEquals(1, exported.size());
        // The export directory is expected to hold exactly one file, the exported picture, still
        // with its .png extension.
        String[] out = new File(PrivateFileSystem.getExportDefault().getResidePath()).list();
        assertEquals(1, out.length);
        assertTrue(out[0].endsWith(".png"));

        // Share it: the chooser holds the picture's content URI.
        Album share = Gallery.getAlbumManager().getAlbum("Share", true);
        // A separate album with a fresh picture keeps this step apart from the earlier moves and
        // deletions.
        run(new ImportExchangeFilesAction(share, "Share", new LocalExchangeFile(picture("sun.png"))), null);
        run(new ShareMediaAction(share.getContents().getFile(0)), null);
        // The share action starts a chooser whose EXTRA_INTENT is the send intent; its stream must
        // be a content URI under the app's FileProvider authority, not a file path.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        assertEquals(Gallery.getFileProviderAuthority(), uri.getAuthority());

        // Delete an album.
        assertTrue(run(new DeleteAlbumAction(other), GalleryTest::clickPositive));
        // Deleting returns true, and afterwards the title no longer resolves to an album.
        assertNull(album("Other"));
    }

    private androidx.recyclerview.widget.RecyclerView list() {
        // Assumes the content root's first child is a layout whose first child is the album list.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root.getChildAt(0);
        // Layout is forced on every call, so rows exist even when no real frame has run.
        layout(list);
        return list;
    }

    private static void layout(android.view.View view) {
        // An exact 480x2000 measure gives the list a fixed size, so it lays out its rows.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }

    /**
     * Searches the dialog's whole decor view, because the text field sits inside the dialog's
     * custom view.
     */
    private static EditText findEdit(AlertDialog dialog) {
        return findEdit(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first EditText found, or null when there is none.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private android.view.View addButton() {
        // The add button is taken to be the root's last child, drawn above the list.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** The album list's rows as they show: title, count, and a mark for the cover or pinned icon drawn. */
    private List<String> rows() throws Exception {
        List<String> rows = new ArrayList<>();
        // The condition always returns true, so waiting ends after one 20 ms step and one pass;
        // callers that need a certain state poll rowsNow themselves.
        LauncherInstallTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            rows.clear();
            for (int i = 0; i < list().getChildCount(); i++) {
                android.view.View item = list().getChildAt(i);
                android.widget.ImageView picture = item.findViewById(ResourceIds.LayoutIds.album_thumbnail);
                // A row counts as drawn when its thumbnail already holds a drawable or Glide has
                // tagged it as a load target, since the load may still be running.
                boolean drawn = picture != null && (picture.getDrawable() != null
                        || picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
                rows.add(((android.widget.TextView) item.findViewById(ResourceIds.LayoutIds.album_title)).getText() + " "
                        + ((android.widget.TextView) item.findViewById(ResourceIds.LayoutIds.album_count)).getText() + (drawn ? " *" : ""));
            }
            // Sorted, so that comparisons do not depend on the order of the rows.
            java.util.Collections.sort(rows);
            return true;
        });
        return rows;
    }

    /** Waits for the album chooser and picks the album with the title. */
    private static void choose(String title) throws Exception {
        // The album chooser is a bottom sheet; waiting until it is showing keeps the click below
        // from landing before its list exists.
        LauncherInstallTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        androidx.recyclerview.widget.RecyclerView albums = ShadowDialog.getLatestDialog().findViewById(ResourceIds.LayoutIds.album_list);
        layout(albums);
        // Rows are plain TextViews; every row whose text equals the title is clicked.
        for (int i = 0; i < albums.getChildCount(); i++) {
            if (((android.widget.TextView) albums.getChildAt(i)).getText().toString().equals(title)) {
                albums.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Opens the add menu and returns one of its buttons, found by id in the activity once the menu
     * is showing.
     */
    private android.view.View addMenu(int button) {
        addButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(button);
    }

    private void newAlbum(String title) throws Exception {
        addMenu(ResourceIds.LayoutIds.add_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findEdit((AlertDialog) ShadowDialog.getLatestDialog()).setText(title);
        clickPositive();
        // Only the album manager is waited on, not the list row.
        LauncherInstallTest.waitFor(() -> album(title) != null);
    }

    /**
     * Long-presses the row with the given title, then picks an item of the menu that opens by
     * index; only rows laid out at that moment are searched.
     */
    private void longTapAction(String title, int item) throws Exception {
        for (int i = 0; i < list().getChildCount(); i++) {
            android.view.View row = list().getChildAt(i);
            if (((android.widget.TextView) row.findViewById(ResourceIds.LayoutIds.album_title)).getText().toString().equals(title)) {
                row.findViewById(ResourceIds.LayoutIds.album_content).performLongClick();
            }
        }
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGalleryFromTheLauncherKeepsItsAlbumsCurrent() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The device's home shows the app's one icon; the gallery opens from the launcher's menu.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Exactly one launcher activity is expected, so the gallery has no icon of its own on the
        // home screen.
        assertEquals(1, app.getPackageManager().queryIntentActivities(home, 0).size());
        com.android.launcher3.Launcher launcher = LauncherInstallTest.openLauncher();
        shadowOf(launcher).clickMenuItem(com.android.launcher3.R.id.menu_gallery);
        // Building the activity from the intent the launcher started checks that the menu item
        // really starts the gallery.
        activity = Robolectric.buildActivity(GalleryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        newAlbum("Trip");
        newAlbum("Home");
        // Import from the add menu: the chooser asks which album.
        addMenu(ResourceIds.LayoutIds.import_media).performClick();
        // The import starts a picker for a result; the answer carries two files as ClipData, the
        // form a multi-select picker returns.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        android.content.ClipData clip = android.content.ClipData.newRawUri("", Uri.fromFile(picture("beach.png")));
        clip.addItem(new android.content.ClipData.Item(Uri.fromFile(picture("sun.png"))));
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        choose("Trip");
        // "*" is the drawn-cover mark from rows(), so this waits until both counts and the cover
        // appear.
        LauncherInstallTest.waitFor(() -> rowsNow().contains("Trip 2 images, 0 videos *"));

        // An album opened and closed leaves the add menu whole, and Import asks again.
        list().getChildAt(rowIndex("Trip")).findViewById(ResourceIds.LayoutIds.album_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Popping the back stack closes the opened album and returns to the album list.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(android.view.View.VISIBLE, addMenu(ResourceIds.LayoutIds.add_album).getVisibility());
        activity.findViewById(ResourceIds.LayoutIds.import_media).performClick();
        // This time a single file comes back as the intent's data URI instead of ClipData.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("moon.png"))));
        choose("Home");
        LauncherInstallTest.waitFor(() -> rowsNow().contains("Home 1 images, 0 videos *"));

        // Move a picture from the open album: the chooser asks where to.
        list().getChildAt(rowIndex("Trip")).findViewById(ResourceIds.LayoutIds.album_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView media = activity.findViewById(ResourceIds.LayoutIds.media_list);
        layout(media);
        // Clicking the first media item and then confirm opens a menu whose first item starts the
        // move that the next line's chooser completes.
        media.getChildAt(0).performClick();
        activity.findViewById(ResourceIds.LayoutIds.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        choose("Home");
        activity.getSupportFragmentManager().popBackStackImmediate();
        // The moved picture must show in both rows: Home goes from 1 to 2 and Trip from 2 to 1.
        LauncherInstallTest.waitFor(() -> rowsNow().contains("Home 2 images, 0 videos *") && rowsNow().contains("Trip 1 images, 0 videos *"));

        // Pinned, a row shows its status; deleted and made again, an album starts plain.
        longTapAction("Home", 3);
        assertTrue(rows().contains("Home 2 images, 0 videos *"));
        assertTrue(Gallery.getAlbumStatus().isPinned(album("Home")));
        longTapAction("Home", 1);
        clickPositive();
        LauncherInstallTest.waitFor(() -> album("Home") == null);
        newAlbum("Home");
        // A new album with the same title must not inherit the pin of the one deleted before.
        assertFalse(Gallery.getAlbumStatus().isPinned(album("Home")));

        // Two pictures imported from the open album's add menu show in its grid.
        LauncherInstallTest.waitFor(() -> rowIndex("Home") >= 0);
        list().getChildAt(rowIndex("Home")).findViewById(ResourceIds.LayoutIds.album_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addMenu(ResourceIds.LayoutIds.import_media).performClick();
        Intent pickTwo = shadowOf(activity).getNextStartedActivityForResult().intent;
        android.content.ClipData two = android.content.ClipData.newRawUri("", Uri.fromFile(picture("star.png")));
        two.addItem(new android.content.ClipData.Item(Uri.fromFile(picture("tree.png"))));
        Intent pickedTwo = new Intent();
        pickedTwo.setClipData(two);
        shadowOf(activity).receiveResult(pickTwo, Activity.RESULT_OK, pickedTwo);
        // The import goes into the open album without asking for one, and the grid shows both
        // files.
        LauncherInstallTest.waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(ResourceIds.LayoutIds.media_list);
            return grid != null && grid.getAdapter().getItemCount() == 2;
        });
        activity.getSupportFragmentManager().popBackStackImmediate();

        // The screen started again shows the same albums, counts and covers.
        List<String> before = rows();
        // A fresh activity must rebuild the same rows from stored state.
        activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        try {
            LauncherInstallTest.waitFor(() -> rowsNow().equals(before));
        } finally {
            assertEquals(before, rowsNow());
        }
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedIsImported() throws Exception {
        // FileProvider keeps the roots of the first test's data dir; this test has its own.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        org.robolectric.android.controller.ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        activity = controller.get();
        newAlbum("Trip");
        addMenu(ResourceIds.LayoutIds.camera).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The camera intent names the output URI; the test writes a picture to the matching name
        // in the share dir, as a camera app would.
        Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.class);
        java.nio.file.Files.copy(picture("shot.png").toPath(), new File(Gallery.getShareDir(), output.getLastPathSegment()).toPath());

        // The camera app is in front while the screen is recreated; the photo is still imported.
        activity = controller.recreate().get();
        shadowOf(activity).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        // The photo then goes through the same album chooser as an import.
        choose("Trip");
        LauncherInstallTest.waitFor(() -> album("Trip").getImageCount() == 1);
    }

    /**
     * Wraps the checked exception so rows can be read inside waitFor lambdas.
     */
    private List<String> rowsNow() {
        try {
            return rows();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns -1 when no laid-out row has the title.
     */
    private int rowIndex(String title) {
        for (int i = 0; i < list().getChildCount(); i++) {
            if (((android.widget.TextView) list().getChildAt(i).findViewById(ResourceIds.LayoutIds.album_title)).getText().toString().equals(title)) {
                return i;
            }
        }
        return -1;
    }
}
