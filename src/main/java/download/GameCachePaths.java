/*
 * Builds file paths for game data inside a GAMEBOX_TEMP folder under the Context's external cache
 * directory.
 */
package download;

import android.content.Context;

import com.seltatra.commons.utils.LazyHolder;

import java.io.File;

public class GameCachePaths {
    private static final String TEMP_DIR_NAME = "GAMEBOX_TEMP";
    private static LazyHolder<File, Context> pathCache = new LazyHolder<>(GameCachePaths::getExternalCache);

    private static File getExternalCache(Context context) {
        return context.getExternalCacheDir();
    }

    public static String toGameDataFileName(String originName) {
        return originName + ".gamedata";
    }

    /**
     * Only forms the string and creates no folder; with cache path /c, separator / and name foo it
     * returns /c/GAMEBOX_TEMP/foo.gamedata.
     */
    public static String getTempPath(Context context, String fileName) {
        String path = pathCache.get(context).getPath();
        String separator = File.separator;
        return path + separator + TEMP_DIR_NAME + separator + toGameDataFileName(fileName);
    }
}
