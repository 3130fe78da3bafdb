/*
 * Robolectric tests of the PrivateFileSystem vault. setUp builds a vault in files/vault after
 * init, and source writes a plain file to the cache folder. Each test imports such files, or a
 * MediaStore item, into a user path and then checks names, contents, listing, moves, deletes and
 * export to the default target. As the asserts show, the first boolean of importFiles decides
 * whether the source file is removed.
 */
package com.seltatra.lib.pfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;
import com.seltatra.lib.pfs.file.exchange.MediaStoreExchangeFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import importer.ImportResult;
import result.IResult;

@RunWith(RobolectricTestRunner.class)
public class PrivateFileSystemTest {

    private Context context;
    private PrivateFileSystem vault;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrivateFileSystem.init(context);
        vault = new PrivateFileSystem(new File(context.getFilesDir(), "vault"));
    }

    /**
     * Writes the text to a file of that name in the cache folder, overwriting any earlier one, so
     * the second a.jpg below replaces the first source's content with "two".
     */
    private File source(String name, String text) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void importsCopiesOrMovesThenListsMovesAndDeletes() throws Exception {
        File kept = source("a.jpg", "one");
        // Copy mode: false keeps the source, as checked next, and "/Album" plus the name gives the
        // user path "/Album/a.jpg".
        List<ImportResult> copied = vault.importFiles(false, true, "/Album", new LocalExchangeFile(kept)).getResults();
        assertTrue(kept.exists());
        assertEquals("/Album/a.jpg", copied.get(0).getImportedFile().getUserPath());

        File moved = source("a.jpg", "two");
        // Move mode with "Album" and no leading slash: the file lands in the same folder, since
        // the root's first child then lists two files, and the name clash yields "a (1).jpg"
        // holding the new text.
        PrivateFile second = vault.importFiles(true, false, "Album", new LocalExchangeFile(moved))
                .getResults().get(0).getImportedFile();
        assertFalse(moved.exists());
        assertEquals("a (1).jpg", second.getName());
        assertEquals("two", new String(second.getInputStream().readAllBytes()));
        assertEquals(2, vault.getRoot().list().get(0).list().size());

        PrivateFile other = vault.importFiles(false, true, "/Other", new LocalExchangeFile(source("b.mp4", "x")))
                .getResults().get(0).getImportedFile();
        // getChild looks up the existing "Other" folder that the b.mp4 import created.
        PrivateFile otherFolder = PrivateFile.Factory.getChild(vault.getRoot(), "Other");
        // After a successful move the same PrivateFile reports the new parent in its user path,
        // and Other then holds b.mp4 plus a (1).jpg.
        assertTrue(second.move(otherFolder));
        assertEquals("/Other/a (1).jpg", second.getUserPath());
        assertEquals(2, otherFolder.list().size());

        PrivateFile album = PrivateFile.Factory.getChild(vault.getRoot(), "Album");
        // Deleting the folder with its remaining a.jpg leaves Other as the root's only child;
        // deleting b.mp4 then leaves one file in Other.
        assertTrue(album.deleteQuietly());
        assertEquals(1, vault.getRoot().list().size());
        assertTrue(other.deleteQuietly());
        assertEquals(1, otherFolder.list().size());
    }

    @Test
    public void exportsToTheDefaultTargetAfterMount() throws Exception {
        PrivateFile photo = vault.importFiles(false, true, "/Album", new LocalExchangeFile(source("p.png", "png")))
                .getResults().get(0).getImportedFile();
        // A one-element array lets the anonymous callback set a flag, since a captured local must
        // be effectively final.
        boolean[] mounted = new boolean[1];
        vault.mount(context, new MountCallback(PrivateFileSystem.getExportDefault(), context) {
            @Override
            public void onSuccess() {
                mounted[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        // Checked straight after mount returns, so the test expects onSuccess to run synchronously
        // here.
        assertTrue(mounted[0]);

        List<IResult> results = PrivateFileSystem.exportFiles(false, true, vault, photo).getResults();
        // The export lands directly in the default target's folder under the file's name, without
        // the /Album part of its user path.
        File exported = new File(PrivateFileSystem.getExportDefault().getResidePath(), "p.png");
        assertEquals(exported, ((LocalExchangeFile) results.get(0).getResult()).getLocalFile());
        assertEquals("png", Files.readString(exported.toPath()));
        assertFalse(new File(vault.getResidePath(), "Album/p.png").exists());
    }

    @Test
    public void importsAMediaStoreItemReadThroughTheContentResolver() throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_7.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // Inserting into the Robolectric MediaStore gives a content Uri for a row whose display
        // name later becomes the imported file's name.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The provider's file descriptors need java.io opened to Robolectric, so the bytes are
        // registered with the shadow resolver.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        MediaStoreExchangeFile item = new MediaStoreExchangeFile(uri);

        PrivateFile imported = vault.importFiles(false, true, "/Camera", item)
                .getResults().get(0).getImportedFile();
        assertEquals("/Camera/IMG_7.jpg", imported.getUserPath());
        // The bytes come from the stream registered above, which shows the import read the item
        // through the content resolver.
        assertArrayEquals(new byte[]{1, 2, 3}, imported.getInputStream().readAllBytes());
    }
}
