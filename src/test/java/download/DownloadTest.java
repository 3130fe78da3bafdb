/*
 * Checks that GameCachePaths.getTempPath joins the external cache folder, a GAMEBOX_TEMP folder
 * and the name plus ".gamedata", so "level1" gives <externalCache>/GAMEBOX_TEMP/level1.gamedata.
 */
package download;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tempPathLiesInTheCacheFolderWithTheGameDataSuffix() {
        assertEquals(context.getExternalCacheDir().getPath() + "/GAMEBOX_TEMP/level1.gamedata",
                GameCachePaths.getTempPath(context, "level1"));
    }
}
