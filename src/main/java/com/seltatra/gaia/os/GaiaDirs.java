package com.seltatra.gaia.os;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.helper.GUri;
import com.seltatra.gaia.helper.compat.bit32bit64.FileCompat;

import java.io.File;

/**
 * Where the gaia engine keeps its files, under the host app's files directory.
 */
public final class GaiaDirs {
    private static final GaiaDirs INSTANCE = new GaiaDirs();

    public static GaiaDirs getInstance() {
        return INSTANCE;
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        // Creates the directory and any missing parents on every call; an existing directory is
        // left as it is. The result of mkdirs is ignored.
        dir.mkdirs();
        return dir;
    }

    private static File root;

    /** Fixed at first use for the life of the process. */
    public static synchronized File getRootDir() {
        // Computed once from the host context. Later calls reuse the same File.
        if (root == null) {
            root = new File(GaiaClient.get().getHostContext().getFilesDir(), "gaia");
        }
        // Runs on every call, so a root that was deleted while running is created again.
        root.mkdirs();
        return root;
    }

    public static File getSystemDir() {
        return dir(getRootDir(), "system");
    }

    public static File getPackageSettingsFile() {
        // Only gaia/system is created here; the file itself is not.
        return new File(getSystemDir(), "packages.ini");
    }

    /** After a reset the stored per-package data no longer belongs to any setting. */
    public static void onSettingsReset() {
        // Removes the whole app tree, which holds each package's package.ini, users.ini and name
        // files.
        FileCompat.delete(dir(getRootDir(), "app"), new GUri(GaiaConfig.getSpacePackage()));
    }

    public static File getAppDir(String packageName) {
        // Creates both app and app/<packageName>. For example, com.example.foo gives
        // gaia/app/com.example.foo.
        return dir(dir(getRootDir(), "app"), packageName);
    }

    public static File getPackageFile(String packageName) {
        return new File(getAppDir(packageName), "package.ini");
    }

    public static File getUserStateFile(String packageName) {
        return new File(getAppDir(packageName), "users.ini");
    }

    public static File getAppNameFile(String packageName) {
        return new File(getAppDir(packageName), "name");
    }

    public static File getUserDataDir(String packageName, int userId) {
        // Only gaia/data is created here; the user and package levels are not. For example, user
        // 10 and com.example.foo give gaia/data/user10/com.example.foo.
        return new File(new File(dir(getRootDir(), "data"), "user" + userId), packageName);
    }

    public static PackageDirs getPackageDirs(String packageName) {
        return new PackageDirs(packageName);
    }

    public File getPidDistDir() {
        return dir(getSystemDir(), "pids");
    }

    public static File getPidDistFile(int vpid) {
        // vpid 3 gives gaia/system/pids/pid3. The pids directory is created, but the file is not.
        return new File(getInstance().getPidDistDir(), "pid" + vpid);
    }

    /** The directories that belong to one package. */
    public static final class PackageDirs {
        private final String packageName;

        PackageDirs(String packageName) {
            this.packageName = packageName;
        }

        /** The package's directory in the space (host or helper) that runs it. */
        public File resolve(GUri spaceUri) {
            return getAppDir(packageName);
        }
    }
}
