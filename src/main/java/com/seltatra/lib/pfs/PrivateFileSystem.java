package com.seltatra.lib.pfs;

import android.content.Context;

import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.file.exchange.LocalExchangeFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import importer.ImportResult;
import result.IResult;
import result.Results;

/**
 * A folder tree kept as plain files under one residence folder (for the gallery, a folder of the
 * app's private files dir). Files come in through importFiles and leave through the export
 * target that a mount names (by default the public "Exported" folder of the app's external files).
 */
public class PrivateFileSystem {

    private static Context appContext;
    /**
     * Built lazily by getExportDefault; init clears it so that the next call rebuilds it from the
     * new context.
     */
    private static PrivateFileSystem exportDefault;

    private final File residence;
    private PrivateFileSystem exportTarget;

    public PrivateFileSystem(File residence) {
        this.residence = residence;
    }

    /** Called by the host when it starts, with any context of the app. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        exportDefault = null;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The public export folder: "Exported" in the app's external files dir. */
    public static synchronized PrivateFileSystem getExportDefault() {
        // init must have run first, because appContext is needed. The folder is created once and
        // kept until the next init.
        if (exportDefault == null) {
            exportDefault = new PrivateFileSystem(new File(appContext.getExternalFilesDir(null), "Exported"));
        }
        return exportDefault;
    }

    public String getResidePath() {
        return residence.getAbsolutePath();
    }

    /** The root folder, user path "/". */
    public PrivateFile getRoot() {
        return new PrivateFile(this, "/");
    }

    /**
     * Makes sure this file system's residence and the callback's target exist, takes the target
     * as the place exports go, and tells the callback on the calling thread. The context is not
     * needed.
     */
    public void mount(Context context, MountCallback callback) {
        // mkdirs returns false when the folder already exists, so success is judged by isDirectory
        // afterwards.
        residence.mkdirs();
        callback.target.residence.mkdirs();
        if (residence.isDirectory() && callback.target.residence.isDirectory()) {
            // Only a successful mount sets the export target; until then exportFiles returns no
            // results.
            exportTarget = callback.target;
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    /**
     * Copies the files into the folder at the user path, under their own names (numbered when
     * taken). With move a local file is renamed into place when it can be, and any other source is
     * deleted after the copy; without move the source is deleted unless keepSource. A file that
     * fails to copy is left out of the results.
     */
    public Results<ImportResult> importFiles(boolean move, boolean keepSource, String userPath, ExchangeFile... files) {
        // PrivateFile normalizes the path, so "a//b/" and "/a/b" name the same folder.
        PrivateFile folder = new PrivateFile(this, userPath);
        File dir = folder.getLocalFile();
        dir.mkdirs();
        List<ImportResult> results = new ArrayList<>(files.length);
        for (ExchangeFile src : files) {
            // A free name is picked before the file is written, so an existing file is not
            // overwritten.
            File dst = freeFile(dir, src.getName());
            // renameTo fails when source and destination are on different file systems; the copy
            // path then runs instead.
            boolean renamed = move && src instanceof LocalExchangeFile
                    && ((LocalExchangeFile) src).getLocalFile().renameTo(dst);
            if (!renamed) {
                if (!copy(src, dst)) {
                    continue;
                }
                // With move the source is deleted even when keepSource is set; keepSource counts
                // only without move.
                if (move || !keepSource) {
                    src.deleteQuietly();
                }
            }
            // Built from the normalized folder path and the name actually used, such as
            // "/Album/photo (1).jpg".
            results.add(new ImportResult(new PrivateFile(this, folder.getUserPath() + "/" + dst.getName()), src));
        }
        return new Results<>(results);
    }

    /** Copies the file to dst, replacing what is there; no result when the copy fails. */
    public static Results<IResult> exportFile(LocalExchangeFile dst, ExchangeFile src) {
        List<IResult> results = new ArrayList<>(1);
        File file = dst.getLocalFile();
        // Parent folders are made first, since FileOutputStream cannot create a missing one.
        file.getParentFile().mkdirs();
        if (copy(src, file)) {
            results.add(result(dst, src));
        }
        return new Results<>(results);
    }

    /**
     * Copies the files into the export target of fs, which a mount named: under their own names
     * with preserveNames, otherwise under their time of export, numbered when taken. Without
     * keepOriginal each exported source is deleted. No results when fs was not mounted.
     */
    public static Results<IResult> exportFiles(boolean keepOriginal, boolean preserveNames, PrivateFileSystem fs,
                                               ExchangeFile... files) {
        List<IResult> results = new ArrayList<>(files.length);
        // An unmounted fs has no export target, so nothing is copied and nothing is deleted.
        if (fs.exportTarget == null) {
            return new Results<>(results);
        }
        // One timestamp for the whole call. Several files of the same extension then get numbered:
        // yyyyMMdd_HHmmss.jpg, then yyyyMMdd_HHmmss (1).jpg.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        for (ExchangeFile src : files) {
            String name = src.getName();
            if (!preserveNames) {
                int dot = name.lastIndexOf('.');
                // Keeps the extension with its dot; a name without a dot becomes the bare
                // timestamp.
                name = time + (dot < 0 ? "" : name.substring(dot));
            }
            File dst = freeFile(fs.exportTarget.residence, name);
            if (!copy(src, dst)) {
                continue;
            }
            if (!keepOriginal) {
                src.deleteQuietly();
            }
            results.add(result(new LocalExchangeFile(dst), src));
        }
        return new Results<>(results);
    }

    /** The name in the folder, or "name (n).ext" with the first free n. */
    private static File freeFile(File dir, String name) {
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        // A dot at index 0 starts a hidden name, not an extension: ".nomedia" becomes ".nomedia
        // (1)", while "photo.jpg" becomes "photo (1).jpg", then "photo (2).jpg".
        String base = dot <= 0 ? name : name.substring(0, dot);
        String ext = dot <= 0 ? "" : name.substring(dot);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + " (" + n + ")" + ext);
        }
        return file;
    }

    /** False, leaving no partial file, when the copy fails. */
    private static boolean copy(ExchangeFile src, File dst) {
        try (InputStream in = src.getInputStream(); OutputStream out = new FileOutputStream(dst)) {
            in.transferTo(out);
            return true;
        } catch (IOException e) {
            // Deletes whatever was written before the failure, so a failed copy leaves no file at
            // dst.
            dst.delete();
            return false;
        }
    }

    /**
     * Wraps the two files as given; nothing is copied here.
     */
    private static IResult result(ExchangeFile exported, ExchangeFile source) {
        return new IResult() {
            @Override
            public ExchangeFile getResult() {
                return exported;
            }

            @Override
            public ExchangeFile getSource() {
                return source;
            }
        };
    }
}
