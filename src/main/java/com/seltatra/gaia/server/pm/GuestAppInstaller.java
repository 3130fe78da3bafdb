/*
 * Imports an app the device already has as a guest package, without copying its APK. It reads the
 * host's PackageInfo, rejects filtered packages, and parses the APK through PackageParserG. It
 * then fills a PackageSettingG whose source and library paths point at the host's install, and
 * hands the package to GaiaPackageManager. Failures are reported through info instead of being
 * thrown. enableForUser extends an already imported package to another virtual user by creating
 * that user's data directory and marking its user state installed.
 */
package com.seltatra.gaia.server.pm;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.seltatra.gaia.GaiaPackageFilter;
import com.seltatra.gaia.ResourceIds;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.naked.metadata.android.content.pm.ApplicationInfoCAG;
import com.seltatra.gaia.os.GaiaDirs;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GInstallProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Imports an app that the device has installed as a guest, running from the device's own APK.
 */
public final class GuestAppInstaller {
    private GuestAppInstaller() {
    }

    /** Installs, or with an existing setting reinstalls, packageName; the result goes into info. */
    public static void install(String packageName, AppProceedInfo info, GInstallProgress progress) {
        PackageManager pm = GaiaClient.get().getHostPackageManager();
        PackageInfo hostInfo;
        try {
            hostInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info.fail(AppProceedInfo.Code.PACKAGE_NOT_FOUND, GaiaClient.get().getString(ResourceIds.StringIds.package_not_found));
            return;
        }
        if (GaiaPackageFilter.isUnsupported(packageName)) {
            info.fail(AppProceedInfo.Code.INSTALL_ERROR, packageName);
            return;
        }
        ApplicationInfo ai = hostInfo.applicationInfo;
        // Parsing covers the first half of the progress range. Writing the label and installing
        // cover the second half, which starts at 179.
        progress.startStage(0.0d, 0.5d);
        PackageG pkg;
        try {
            // Only RuntimeException is caught. PackageParserG.parsePackage reports an APK the
            // platform rejects with IllegalArgumentException.
            pkg = PackageParserG.parsePackage(new File(PkgUtils.getApkPath(ai)));
        } catch (RuntimeException e) {
            info.fail(AppProceedInfo.Code.INSTALL_ERROR, String.valueOf(e.getMessage()));
            return;
        }
        // One import at a time takes an app id and registers its package, so no two share an id.
        synchronized (GuestAppInstaller.class) {
            PackageG old = PackageServiceHub.get().getPackage(packageName);
            // A reinstall reuses the existing setting, so its app id and per-user states carry
            // over. Only a new setting gets a fresh name and id.
            PackageSettingG ps = old != null ? old.mPackageSettingG : new PackageSettingG();
            if (old == null) {
                ps.packageName = packageName;
                ps.appId = PackageManagerService.get().nextAppId();
            }
            ps.useSystem = true;
            ps.srcPath = PkgUtils.getApkPath(ai);
            ps.apkPath = ps.srcPath;
            ps.primaryAbi = ApplicationInfoCAG.L21.primaryCpuAbi().get(ai);
            ps.libPath = PkgUtils.getLibPath(ai, ps.primaryAbi);
            ps.splitCodePaths = PkgUtils.getSplitCodePaths(ai);
            ps.dexFilePaths = new String[0];
            // A null primary ABI gives an empty ABI list, not a one-element list holding null.
            ps.supportedAbis = ps.primaryAbi == null ? new String[0] : new String[]{ps.primaryAbi};
            ps.spacePkgName = GaiaPackageManager.getInstance().resolveSpacePackageName(
                    packageName, ps.supportedAbis, ai.targetSdkVersion);
            ps.betterSpacePkgName = ps.spacePkgName;
            ps.appPath = GaiaDirs.getAppDir(packageName).getAbsolutePath();
            ps.launchable = pkg.isLaunchable();
            // Only user 0 is marked installed here; other users are added through enableForUser.
            ps.getUserState(0).installed = true;
            pkg.mPackageSettingG = ps;
            progress.startStage(0.5d, 1.0d);
            // The label file is written before installPackage. An IOException while opening or
            // writing it skips installPackage and reports INSTALL_ERROR.
            try (FileOutputStream out = new FileOutputStream(GaiaDirs.getAppNameFile(packageName))) {
                out.write(pm.getApplicationLabel(ai).toString().getBytes(StandardCharsets.UTF_8));
                GaiaPackageManager.getInstance().installPackage(pkg);
            } catch (IOException e) {
                info.fail(AppProceedInfo.Code.INSTALL_ERROR, String.valueOf(e.getMessage()));
            }
        }
    }

    /** Installs the guest for a further virtual user; false when it isn't installed. */
    public static boolean enableForUser(String packageName, int userId) {
        PackageG pkg = PackageServiceHub.get().getPackage(packageName);
        if (pkg == null) {
            return false;
        }
        PackageSettingG ps = pkg.mPackageSettingG;
        try {
            // If the directory can't be made, the user state is left unchanged and false is
            // returned.
            GaiaUserManagerService.createUserData(ps, new int[]{userId});
        } catch (IOException e) {
            return false;
        }
        ps.getUserState(userId).installed = true;
        // Saves the setting's user states after the change above.
        GaiaPackageManager.getInstance().saveUserStateLocked(ps);
        return true;
    }
}
