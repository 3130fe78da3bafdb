/*
 * Tracks the packages managed here: persisted settings in mPackageSettings, parsed PackageG
 * objects keyed by name in mPackages, and a per-user state map attached to each setting.
 * initialize loads every saved setting and reads its package. It compares each one against the
 * host's PackageInfo, then either gives it a NEED_FIX state code or registers it with
 * PackageServiceHub and ProcessSupervisor. Methods that take both locks take this manager's lock
 * before the PackageServiceHub lock. They change the maps, save settings if dirty, and report
 * through the PackageChangeListener and, once initialized, ActivityManagerGateway. Host package
 * callbacks re-run the same state checks for a single package.
 */
package com.seltatra.gaia.server.pm;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.seltatra.commons.utils.Logger;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.GaiaPackageFilter;
import com.seltatra.gaia.ResourceIds;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.env.ClientEnvironmentHelper;
import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.helper.GUri;
import com.seltatra.gaia.helper.HelperCacheChecker;
import com.seltatra.gaia.helper.compat.NativeLibraryHelperCompat;
import com.seltatra.gaia.helper.compat.bit32bit64.FileCompat;
import com.seltatra.gaia.helper.io.GFile;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.naked.metadata.android.content.pm.ApplicationInfoCAG;
import com.seltatra.gaia.os.GaiaDirs;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.server.GProcessSupervisorProvider;
import com.seltatra.gaia.server.am.ActivityManagerGateway;
import com.seltatra.gaia.server.am.ProcessSupervisor;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Singleton: every caller shares the state held by sInstance.
 */
public class GaiaPackageManager {
    private static final String TAG = ClassLogTag.getTag(GaiaPackageManager.class);

    private static final GaiaPackageManager sInstance = new GaiaPackageManager();

    /**
     * Guards mPackages and mPackageSettings; methods that also need the PackageServiceHub lock
     * acquire this one first and release it last.
     */
    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

    /**
     * Reassigned as a whole by loadPackageSettings, so other code should not keep a reference to
     * an earlier set.
     */
    private Set<PackageSettingG> mPackageSettings = new LinkedHashSet<>();
    /**
     * Holds every known package, including damaged placeholders and entries in a NEED_FIX state,
     * not only runnable ones.
     */
    private final Map<String, PackageG> mPackages = new HashMap<>();
    private PackageChangeListener mListener;
    private final PackageSettingsStore mStore = new PackageSettingsStore();
    /**
     * Set whenever mPackageSettings changes; saveSettingsIfDirty writes the store and clears it.
     */
    private volatile boolean mDirty = false;
    /**
     * True once the host's installed-package list has been fetched into mHelperChecker.
     */
    private volatile boolean mQueried = false;

    private final HelperCacheChecker mHelperChecker = new HelperCacheChecker();
    /**
     * Stays false during the startup load, so ActivityManagerGateway is not notified while
     * packages are first read.
     */
    private volatile boolean mInitialized = false;

    private GaiaPackageManager() {
    }

    public static GaiaPackageManager getInstance() {
        return sInstance;
    }

    private ReentrantReadWriteLock getLock() {
        return mLock;
    }

    /**
     * Lock owned by PackageServiceHub; holding it together with mLock keeps both registries
     * changing in step.
     */
    private ReentrantReadWriteLock getSystemLock() {
        return PackageServiceHub.get().getLock();
    }

    private PackageUserStore createUserStore(String packageName) {
        return new PackageUserStore(packageName);
    }

    /**
     * Loads the user states before linking the setting to the package. The put replaces any entry
     * with the same name, and listeners are told the package was added even when it replaced one.
     */
    private void attachPackage(PackageSettingG packageSetting, PackageG pkg) {
        initUserStates(packageSetting);
        pkg.mPackageSettingG = packageSetting;
        int appId = packageSetting.appId;
        boolean useSystem = pkg.mPackageSettingG.useSystem;
        mPackages.put(packageSetting.packageName, pkg);
        notifyPackageAdded(pkg);
    }

    /**
     * A null result from the store becomes an empty set. The returned set is the same object now
     * held in mPackageSettings.
     */
    private Set<PackageSettingG> loadPackageSettings() {
        Set<PackageSettingG> loaded = mStore.load(); // can return null
        if (loaded == null) {
            this.mPackageSettings = new HashSet<>();
        } else {
            this.mPackageSettings = loaded;
        }
        return mPackageSettings;
    }

    /**
     * When the settings store version is 6 or above, user states come from the package's own
     * PackageUserStore. For older versions the map already on the setting is kept.
     */
    private void initUserStates(PackageSettingG packageSetting) {
        PackageUserStore userStore = null;
        if (mStore.getVersion() >= 6) {
            userStore = createUserStore(packageSetting.packageName);
            SparseArray<PackageUserStateG> userStateMap = userStore.load();
            packageSetting.userStateMap = userStateMap;
        }

        // Covers both a user store that returned nothing and an older setting that carried no map.
        if (packageSetting.userStateMap == null) {
            packageSetting.userStateMap = new SparseArray<>();
        }

        boolean dirty = false;
        // User 0 always ends up with a state. A failure creating its data is ignored, but the new
        // state is still written.
        if (packageSetting.userStateMap.get(0) == null) {
            packageSetting.userStateMap.put(0, new PackageUserStateG());

            try {
                GaiaUserManagerService.createUserData(packageSetting, new int[] { 0 });
            } catch (IOException ioe) {
                // ignore
            }
            dirty = true;
        }

        // For user stores older than format 2, user 0 is forced to installed. That change is only
        // written here if the user 0 entry was also created above.
        if (userStore != null && userStore.getVersion() < 2) {
            PackageUserStateG userState = packageSetting.userStateMap.get(0);
            if (!userState.installed) {
                userState.installed = true;
            }
        }

        if (dirty) {
            writeUserState(packageSetting);
        }
    }

    private void removePackageSetting(PackageSettingG packageSetting) {
        // Only an actual removal marks the settings dirty.
        if (mPackageSettings.remove(packageSetting)) {
            mDirty = true;
        }
    }

    private void removeUserState(int userId, PackageSettingG packageSetting) {
        // Users without a state are skipped. Otherwise their data is removed, the entry dropped,
        // and the user store rewritten.
        if (packageSetting.userStateMap.get(userId) != null) {
            GaiaUserManagerService.removeUserData(packageSetting, new int[] { userId });
            packageSetting.userStateMap.remove(userId);
            writeUserState(packageSetting);
        }
    }

    /**
     * pkg may be null, in which case only the setting is persisted. A name not yet in mPackages is
     * announced as added; a replacement is announced as a state change.
     */
    private void addPackageInternal(PackageSettingG packageSetting, PackageG pkg, boolean write) throws IOException {
        if (pkg != null) {
            PackageG old = mPackages.put(pkg.packageName, pkg);
            if (old == null) {
                notifyPackageAdded(pkg);
                if (mInitialized) {
                    // A usable package is reported to the gateway as added, with the last flag
                    // true when it replaced an earlier entry. Any other package is reported as
                    // unavailable, under the uid for user 0 and the setting's appId.
                    if (pkg.isRightState()) {
                        ActivityManagerGateway.get().onPackageAdded(pkg.packageName, GaiaUserHandle.getVuid(0, packageSetting.appId), false);
                    } else if (packageSetting != null) {
                        ActivityManagerGateway.get().onPackageUnavailable(pkg.packageName, GaiaUserHandle.getVuid(0, packageSetting.appId), false, true);
                    }
                }
            } else {
                notifyPackageStateChanged(pkg);
                if (mInitialized) {
                    if (pkg.isRightState()) {
                        ActivityManagerGateway.get().onPackageAdded(pkg.packageName, GaiaUserHandle.getVuid(0, packageSetting.appId), true);
                    } else if (packageSetting != null) {
                        ActivityManagerGateway.get().onPackageUnavailable(pkg.packageName, GaiaUserHandle.getVuid(0, packageSetting.appId), false, true);
                    }
                }
            }
            // The parsed package is saved whether it was new or a replacement.
            PackageParserG.savePackage(pkg);
        }
        // write=false is used by in-memory state changes. write=true also writes user state and
        // adds the setting, which only marks settings dirty; the caller must still save.
        if (write && packageSetting != null) {
            writeUserState(packageSetting);
            addPackageSetting(packageSetting);
        }
    }

    private void saveSettings() {
        Lock lock = getLock().writeLock();
        try {
            saveSettingsIfDirty();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Callers hold the write lock. A clean set is not rewritten.
     */
    private void saveSettingsIfDirty() {
        if (!mDirty) {
            return;
        }
        mStore.save(mPackageSettings);
        mDirty = false;
    }

    /**
     * Locks nothing and always clears the state flags.
     */
    private void applyPackageState(PackageG packageG, PackageG.StateCode stateCode, String errMsg) {
        setStateInternal(packageG, stateCode, errMsg, 0);
    }

    /**
     * Processes are stopped first because stopPackageProcesses does nothing once the package has
     * left its right state. Setting NEED_FIX first would skip the kill.
     */
    private void setStateInternal(PackageG packageG, PackageG.StateCode stateCode, String errMsg, int stateFlags) {
        stopPackageProcesses(packageG);
        // Every state code set through here is paired with NEED_FIX.
        packageG.state = PackageG.State.NEED_FIX;
        packageG.stateCode = stateCode;
        packageG.stateMsg = errMsg;
        packageG.setStateFlags(stateFlags);
        try {
            // Re-registering the same object makes listeners and the gateway see the new state.
            // write=false leaves the stored settings untouched.
            addPackageInternal(packageG.mPackageSettingG, packageG, false);
        } catch (IOException e) {
            // ignore
        }
        notifyPackageStateChanged(packageG);
    }

    private void setInstallErrorState(PackageG packageG, String errMsg) {
        setStateInternal(packageG, PackageG.StateCode.INSTALL_ERROR, errMsg, 0);
    }

    /**
     * Changes only the flags. The state and running processes are left as they are, so the package
     * stays loadable.
     */
    private void updateStateFlags(PackageG packageG, int stateFlags) {
        packageG.setStateFlags(stateFlags);
        try {
            addPackageInternal(packageG.mPackageSettingG, packageG, false);
        } catch (IOException e) {
            // ignore
        }
        notifyPackageStateChanged(packageG);
    }

    /**
     * Only packages in their right state have anything to stop. Any Throwable is caught, so a
     * failure never stops the caller's next step.
     */
    private void stopPackageProcesses(PackageG packageG) {
        if (!packageG.isRightState()) {
            return;
        }

        try {
            ProcessSupervisor.get().killPackage(packageG.packageName);
            PackageServiceHub.get().removePackage(packageG);
            GProcessSupervisorProvider.stopPackage(packageG.packageName, -1);
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    private void addPackageSetting(PackageSettingG packageSetting) {
        mPackageSettings.add(packageSetting);
        mDirty = true;
    }

    /**
     * ps must be non-null even when pkg is null. Listeners and the gateway are only told when the
     * name was actually in mPackages. Files, user data and the setting are removed in every case.
     */
    private void deletePackageInternal(PackageSettingG ps, PackageG pkg) {
        if (pkg != null) {
            PackageG oldPkg = mPackages.remove(pkg.packageName);
            if (oldPkg != null) {
                notifyPackageRemoved(pkg.packageName);
                if (mInitialized) {
                    ActivityManagerGateway.get().onPackageUnavailable(pkg.packageName, GaiaUserHandle.getVuid(0, ps.appId), true, false);
                }
            }
            PackageParserG.deletePackage(pkg);
        }
        GUri spaceUri = ps.getSpaceUri();
        FileCompat.delete(GaiaDirs.getPackageDirs(ps.packageName).resolve(spaceUri), spaceUri);
        clearUserData(ps, true);
        removePackageSetting(ps);
    }

    /**
     * With removeBaseFolder false, per-user data folders are kept. The in-memory states and the
     * user store file are still cleared.
     */
    private void clearUserData(PackageSettingG ps, boolean removeBaseFolder) {
        if (removeBaseFolder) {
            GaiaUserManagerService.removeAllUserData(ps);
        }
        ps.userStateMap.clear();
        createUserStore(ps.packageName).delete();
    }

    /**
     * Holds only this manager's write lock, not the PackageServiceHub lock. The helper check runs
     * first because the changed host package may be a helper rather than a managed one.
     */
    private void checkPackage(String packageName) {
        Lock lock = getLock().writeLock();
        lock.lock();
        try {
            checkHelperMissing(packageName);

            PackageG packageG = mPackages.get(packageName);
            if (packageG == null) {
                return;
            }

            checkPackageState(packageG);
        } finally {
            lock.unlock();
        }
    }

    /**
     * When the package uses the host's copy, it is checked in this order. A missing host package
     * gives OPTIMIZE_WAITING if srcPath still exists, otherwise DEPEND_SYSTEM_MISSING. A bitness
     * change gives NEED_RELOCATE. A host version newer by compareVersion gives NEED_REINSTALL.
     * Packages with their own copy are only flagged.
     */
    private void checkPackageState(PackageG pkg) {
        PackageSettingG ps = pkg.mPackageSettingG;
        refreshPackageInfo(ps, pkg);
        if (!pkg.isRightState()) {
            return;
        }

        if (ps.useSystem) {
            if (ps.pkgInfoInSystem == null) {
                if (ps.srcPath != null && new GFile(ps.srcPath).exists()) {
                    String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.optimize_waiting);
                    setStateInternal(pkg, PackageG.StateCode.OPTIMIZE_WAITING, errMsg, 0);
                } else {
                    String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.depend_system_missing);
                    setStateInternal(pkg, PackageG.StateCode.DEPEND_SYSTEM_MISSING, errMsg, 0);
                }
            } else {
                // Only the 32-bit or 64-bit class reported by is32BitAbi is compared, so a switch
                // between two ABIs of the same class does not count as a change.
                boolean abiChanged = NativeLibraryHelperCompat.is32BitAbi(
                        ApplicationInfoCAG.L21.primaryCpuAbi()
                                .get(ps.pkgInfoInSystem.applicationInfo))
                        != NativeLibraryHelperCompat.is32BitAbi(ps.primaryAbi);
                if (abiChanged) {
                    String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.need_relocate);
                    // The bracketed prefix tells which check produced the message; startup uses
                    // [3] and [5] for its own checks.
                    errMsg = "[1]" + errMsg;
                    setStateInternal(pkg, PackageG.StateCode.NEED_RELOCATE, errMsg, 0);
                } else if (pkg.compareVersion(ps.pkgInfoInSystem) < 0) {
                    String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.need_reinstall);
                    setStateInternal(pkg, PackageG.StateCode.NEED_REINSTALL, errMsg, 0);
                }

            }
        } else {
            PackageInfo srcPkgInfo = ps.pkgInfoInSystem;
            if (srcPkgInfo != null && pkg.compareVersion(srcPkgInfo) < 0) {
                // The package keeps its state and only gains STATE_FLAG_USING_OLD_GUEST_VERSION.
                updateStateFlags(pkg, PackageG.STATE_FLAG_USING_OLD_GUEST_VERSION);
            }
        }
    }

    /**
     * Returns early unless the host reports packageName installed. With null, it goes on only if
     * this call's fetch of the host list returned true. Each right-state package not installed in
     * launch whose location package has helper state 0 becomes HELPER_MISSING.
     */
    private void checkHelperMissing(String packageName) {
        if (!isPackageInstalled(packageName, false)) {
            return;
        }

        Collection<PackageG> packages = mPackages.values();
        for (PackageG pkgHelperMissed: packages) {
            if (!pkgHelperMissed.isRightState()) {
                continue;
            }

            if (pkgHelperMissed.mPackageSettingG.isInstalledInLaunch()) {
                continue;
            }

            // Helper state 0 from mHelperChecker is the case treated as the helper being absent.
            if (mHelperChecker.getHelperState(pkgHelperMissed.mPackageSettingG.getLocationPkgName()) != 0) {
                continue;
            }

            String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.helper_missing);
            setPackageState(pkgHelperMissed, PackageG.StateCode.HELPER_MISSING, errMsg);
        }
    }

    /**
     * Re-derives betterSpacePkgName when the package's ApplicationInfo is known, then re-reads the
     * host PackageInfo with metadata. NameNotFoundException leaves pkgInfoInSystem null. Other
     * exceptions propagate to the caller.
     */
    private void refreshPackageInfo(PackageSettingG packageSetting, PackageG packageG) {
        try {
            if (packageG != null
                    && packageG.applicationInfo != null
                ) {
                packageSetting.betterSpacePkgName =
                        resolveSpacePackageName(packageSetting.packageName, packageSetting.supportedAbis, packageG.applicationInfo.targetSdkVersion);
            }
            packageSetting.pkgInfoInSystem = GaiaClient.get().getHostPackageManager()
                    .getPackageInfo(packageSetting.packageName, PackageManager.GET_META_DATA);
            if (packageSetting.pkgInfoInSystem != null) {
                String srcPath = packageSetting.pkgInfoInSystem.applicationInfo.publicSourceDir;
            }

        } catch (PackageManager.NameNotFoundException e) {
            // ignore
            packageSetting.pkgInfoInSystem = null;
        }

        // For packages using the host copy, the APK, library and split paths follow the host's
        // current ApplicationInfo, and the dex file list is emptied.
        if (packageSetting.useSystem && packageSetting.pkgInfoInSystem != null) {
            ApplicationInfo applicationInfo = packageSetting.pkgInfoInSystem.applicationInfo;
            packageSetting.apkPath = PkgUtils.getApkPath(applicationInfo);
            packageSetting.libPath = PkgUtils.getLibPath(applicationInfo, packageSetting.primaryAbi);
            packageSetting.splitCodePaths = PkgUtils.getSplitCodePaths(applicationInfo);
            packageSetting.dexFilePaths = new String[0];
        }
    }

    /**
     * Registers a package that is in a usable state with the services.
     */
    private void loadPackage(PackageG packageG) {
        // Packages in any NEED_FIX state are left unregistered.
        if (!packageG.isRightState()) {
            return;
        }

        try {
            refreshPackageInfo(packageG.mPackageSettingG, packageG);
            packageG.mPackageSettingG.getUserState(0);
            // The package is prepared before it is handed to PackageServiceHub and
            // ProcessSupervisor.
            PackageParserG.preparePackage(packageG);
            PackageServiceHub.get().addPackage(packageG);
            ProcessSupervisor.get().addPackage(packageG);
        } catch (Throwable t) {
            // Any failure turns the package into INSTALL_ERROR, with the exception text as its
            // message.
            setInstallErrorState(packageG, String.valueOf(t));
        }
    }

    /**
     * For each stored setting, reads its package, refreshes host info and attaches the pair. It
     * then runs checks in order. The first check that assigns a state skips loadPackage for that
     * package, except the HELPER_MISSING mark, which lets the loop continue.
     */
    private void loadAllPackages() {
        // On the call from initialize, mPackages has not been filled yet, so this mainly fills
        // mHelperChecker from the host list.
        checkHelperMissing(null);
        Set<PackageSettingG> settings = loadPackageSettings();
        mPackages.clear();
        // Copy to a new collection as there is changing PackageSetting pkg in the
        // below processing.
        HashSet<PackageSettingG> tmpSettings = new HashSet<>(settings);
        tmpSettings.size();
        for (PackageSettingG ps: tmpSettings) {
            PackageG packageG = PackageParserG.readPackage(ps);
            refreshPackageInfo(ps, packageG);

            final boolean damaged;
            if (packageG == null) {
                damaged = true;
                String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.package_damaged);
                // A placeholder PackageG carries the setting, so a package that could not be read
                // still appears in mPackages with PACKAGE_DAMAGED.
                packageG = new PackageG(ps.packageName, PackageG.State.NEED_FIX);
                packageG.mVersionCode = Integer.MAX_VALUE;
                packageG.mPackageSettingG = ps;
                setStateInternal(packageG, PackageG.StateCode.PACKAGE_DAMAGED, errMsg, 0);
            } else {
                damaged = false;
            }

            attachPackage(ps, packageG);
            // launchable is taken from the package after attachment, so damaged placeholders
            // update it too.
            ps.launchable = packageG.isLaunchable(); // Post update launchable.

            // Unsupported packages are deleted with their files and user data, not just marked.
            if (GaiaPackageFilter.isUnsupported(ps.packageName)) {
                // Not supported, remove
                deletePackageInternal(ps, packageG);
                continue;

            } else if (ps.isNeedMigrate()) {
                String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.need_migrating);
                setStateInternal(packageG, PackageG.StateCode.NEED_MIGRATING, errMsg, 0);
                continue;

            } else if (ps.useSystem) {
                if (ps.pkgInfoInSystem == null) {
                    if (ps.srcPath != null && new GFile(ps.srcPath).exists()) {
                        String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.optimize_waiting);
                        setStateInternal(packageG, PackageG.StateCode.OPTIMIZE_WAITING, errMsg, 0);
                        continue;
                    }
                    String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.depend_system_missing);
                    setStateInternal(packageG, PackageG.StateCode.DEPEND_SYSTEM_MISSING, errMsg, 0);
                    continue;
                } else {
                    boolean abiChanged = NativeLibraryHelperCompat.is32BitAbi(ApplicationInfoCAG.L21.primaryCpuAbi().get(ps.pkgInfoInSystem.applicationInfo))
                            != NativeLibraryHelperCompat.is32BitAbi(ps.primaryAbi);
                    // Unlike checkPackageState, relocation here only applies while the package is
                    // still in its right state.
                    if (abiChanged && packageG.isRightState()) {
                        String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.need_relocate);
                        errMsg = "[3]" + errMsg;
                        setPackageState(packageG, PackageG.StateCode.NEED_RELOCATE, errMsg);
                        continue;
                    }
                }

            } else if (damaged) {
                continue;
            }

            /*
             *  Some cases need to check again
             */

            if (damaged) {
                continue;
            }

            // Same version rule as checkPackageState. A host-copy package gets NEED_REINSTALL and
            // is skipped; an own-copy package is flagged and still loaded.
            if (ps.pkgInfoInSystem != null && packageG.compareVersion(ps.pkgInfoInSystem) < 0) {
                if (ps.useSystem) {
                    String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.need_reinstall);
                    setPackageState(packageG, PackageG.StateCode.NEED_REINSTALL, errMsg);
                    continue;
                } else {
                    updateStateFlags(packageG, PackageG.STATE_FLAG_USING_OLD_GUEST_VERSION);
                }
            }

            // Marks HELPER_MISSING but does not skip the rest of the loop. loadPackage later
            // returns early because the state changed.
            if (mHelperChecker.getHelperState(packageG.mPackageSettingG.getLocationPkgName()) == 0
                    && packageG.mPackageSettingG.isInstalledInHelper())  {
                String errMsg = GaiaClient.get().getString(ResourceIds.StringIds.helper_missing);
                setPackageState(packageG, PackageG.StateCode.HELPER_MISSING, errMsg);
            }

            // Example: on a 64-bit host, a package whose primaryAbi is 32-bit and which is neither
            // main-only nor installed in a helper needs relocating. HELPER_NO_REL_START exempts
            // it.
            if (!ClientEnvironmentHelper.isMainOnlyPackage(ps.packageName)
                    && !ps.isInstalledInHelper()
                    && ((GaiaConstants.isHost64Bit()
                    && NativeLibraryHelperCompat.is32BitAbi(ps.primaryAbi))
                    ||  (!GaiaConstants.isHost64Bit()
                        && NativeLibraryHelperCompat.is64BitAbi(ps.primaryAbi)))) {
                ps.isInstalledInHelper();
                GaiaConstants.isHost64Bit();
                if (packageG.stateCode != PackageG.StateCode.HELPER_NO_REL_START) {
                    String errMsg = "[5]" + GaiaClient.get().getString(ResourceIds.StringIds.need_relocate);
                    setStateInternal(packageG, PackageG.StateCode.NEED_RELOCATE, errMsg, 0);
                    continue;
                }
            }

            // loadPackage registers only packages still in their right state after the checks
            // above.
            loadPackage(packageG);
        }
        // Writes settings removed by deletions of unsupported packages during the loop.
        saveSettingsIfDirty();
    }

    private void notifyPackageAdded(PackageG pkg) {
        // mListener is read once into a local so the null check and the call use the same value.
        PackageChangeListener listener = mListener;
        if (listener != null) {
            listener.onPackageAdded(pkg);
        }
    }

    private void notifyPackageRemoved(String packageName) {
        PackageChangeListener listener = mListener;
        if (listener != null)  {
            listener.onPackageRemoved(packageName);
        }
    }

    private void notifyPackageStateChanged(PackageG pkg) {
        PackageChangeListener listener = mListener;
        if (listener != null) {
            listener.onPackageStateChanged(pkg);
        }
    }

    /**
     * Processes are stopped before the entry and its data are deleted. Returns the removed
     * package, or null when the name is unknown.
     */
    public PackageG uninstallPackage(String packageName) {
        Lock wlock = getLock().writeLock();
        wlock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            PackageG packageG = mPackages.get(packageName);
            if (packageG == null) {
                return null;
            }

            stopPackageProcesses(packageG);
            deletePackageInternal(packageG.mPackageSettingG, packageG);
            saveSettingsIfDirty();
            return packageG;
        } finally {
            swlock.unlock();
            wlock.unlock();
        }
    }

    /**
     * Takes only the read lock here because mPackages is not changed. User stores are written
     * under the PackageServiceHub write lock.
     */
    void removeUserStateForAll(int userId) {
        Lock lock = getLock().readLock();
        lock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            Collection<PackageG> packages = mPackages.values();
            for (PackageG packageG: packages) {
                PackageSettingG packageSetting = packageG.mPackageSettingG;
                removeUserState(userId, packageSetting);
            }
        } finally {
            swlock.unlock();
            lock.unlock();
        }
    }

    /**
     * pkg must carry its mPackageSettingG. The setting and user state are persisted, and settings
     * are saved at once.
     */
    public void addPackage(PackageG pkg) throws IOException {
        Lock wlock = getLock().writeLock();
        wlock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            addPackageInternal(pkg.mPackageSettingG, pkg, true);
            saveSettingsIfDirty();
        } finally {
            swlock.unlock();
            wlock.unlock();
        }
    }

    /**
     * Forces a settings write even when no change set the flag.
     */
    public void markDirty() {
        Lock wlock = getLock().writeLock();
        wlock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            mDirty = true;
            saveSettingsIfDirty();
        } finally {
            swlock.unlock();
            wlock.unlock();
        }
    }

    /**
     * Takes only the PackageServiceHub lock, not this manager's lock.
     */
    void saveUserStateLocked(PackageSettingG packageSetting) {
        Lock slock = getSystemLock().writeLock();
        slock.lock();
        try {
            writeUserState(packageSetting);
        } finally {
            slock.unlock();
        }
    }

    /**
     * Rewrites the whole user state map of the package.
     */
    void writeUserState(PackageSettingG packageSetting) {
        PackageUserStore store = createUserStore(packageSetting.packageName);
        store.save(packageSetting.userStateMap);
    }

    /**
     * Locked entry point for setStateInternal, always with zero state flags.
     */
    public void setPackageState(PackageG packageG, PackageG.StateCode stateCode, String errMsg) {
        Lock wlock = getLock().writeLock();
        wlock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            setStateInternal(packageG, stateCode, errMsg, 0);
        } finally {
            swlock.unlock();
            wlock.unlock();
        }
    }

    public void setInstallError(PackageG packageG, String errMsg) {
        setPackageState(packageG, PackageG.StateCode.INSTALL_ERROR, errMsg);
    }

    /**
     * Unknown names are ignored. Processes are only stopped for packages in their right state.
     */
    public void stopPackage(String packageName) {
        Lock lock = getLock().readLock();
        lock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            PackageG pkg = mPackages.get(packageName);
            if (pkg == null) {
                return;
            }
            stopPackageProcesses(pkg);
        } finally {
            swlock.unlock();
            lock.unlock();
        }
    }

    /**
     * loadPackage runs first, so when listeners hear of the package it is already registered with
     * the services or already in INSTALL_ERROR.
     */
    public void installPackage(PackageG packageG) throws IOException {
        Lock wlock = getLock().writeLock();
        wlock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            loadPackage(packageG);
            addPackageInternal(packageG.mPackageSettingG, packageG, true);
            saveSettingsIfDirty();
        } finally {
            swlock.unlock();
            wlock.unlock();
        }
    }

    /**
     * Returns one of three fixed space package names. Main-only packages use the main space. A
     * 64-bit host sends packages whose native ABIs need 32-bit to the 32-bit helper space, and a
     * 32-bit host does the reverse. All others use the main space.
     */
    @NonNull
    public String resolveSpacePackageName(final String packageName,
                                           final String[] supportedAbis,
                                           final int targetSdkVersion
    ) {
        if (ClientEnvironmentHelper.isMainOnlyPackage(packageName)) {
            return "com.app.hider.master.vault.dialer";
        }

        String[] nativeLibSupportedAbis = NativeLibraryHelperCompat.getNativeAbis(supportedAbis);
        if (GaiaConstants.isHost64Bit()) {
            if (NativeLibraryHelperCompat.needs32Bit(nativeLibSupportedAbis)) {
                return "com.app.hider.master.vault.dialer.helper32";
            }
        } else {
            if (NativeLibraryHelperCompat.needs64Bit(nativeLibSupportedAbis)) {
                return "com.app.hider.master.vault.dialer.helper64";
            }
        }

        return "com.app.hider.master.vault.dialer";
    }

    /**
     * The host list is fetched on the first call, or when forceRefresh is set with a null name.
     * With a null name the result of this call's fetch is returned. Example: a second null call
     * without forceRefresh does no fetch, so allPackagesCached stays false and false is returned.
     * A named package is checked on the host and recorded through updatePackage.
     */
    public boolean isPackageInstalled(String packageName, boolean forceRefresh) {
        boolean queried = mQueried;
        boolean allPackagesCached = false;
        if (!queried || forceRefresh && packageName == null) {
            try {
                List<PackageInfo> list = GaiaClient.get().getHostPackageManager().getInstalledPackages(0);
                Logger.debug(TAG, "getInstalledPackages num: %d", list.size());
                LinkedList<String> toCache = new LinkedList<>();
                for (PackageInfo info: list) {
                    toCache.add(info.packageName);
                }
                mHelperChecker.clear();
                allPackagesCached = mHelperChecker.setInstalledPackages(toCache);
                mQueried = true;
            } catch (Throwable t) {
                t.getMessage();
            }
        }
        if (packageName == null) {
            return allPackagesCached;
        }

        boolean installed = GaiaClient.get().isHostPackageInstalled(packageName);
        return mHelperChecker.updatePackage(packageName, installed);
    }

    /**
     * Unlike uninstallPackage, running processes are not stopped before deletion.
     */
    public void removePackage(PackageG packageG) {
        Lock wlock = getLock().writeLock();
        wlock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            deletePackageInternal(packageG.mPackageSettingG, packageG);
            saveSettingsIfDirty();
        } finally {
            swlock.unlock();
            wlock.unlock();
        }
    }

    /**
     * Names come from the host package list cached in mHelperChecker, not from mPackages, and no
     * lock is taken.
     */
    public List<String> getAllPackageNames() {
        return mHelperChecker.getPackageNames();
    }

    /**
     * synchronized plus the mInitialized check let the load run only once. The listener is set
     * before loading, so startup additions are reported. If loadAllPackages throws, mInitialized
     * stays false and a later call retries.
     */
    public synchronized void initialize(PackageChangeListener listener) {
        if (mInitialized) {
            return;
        }
        mListener = listener;
        Lock wlock = getLock().writeLock();
        wlock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            loadAllPackages();
            mInitialized = true;
        } finally {
            swlock.unlock();
            wlock.unlock();
        }
    }

    /**
     * Re-runs loadPackage for a known package; unknown names and packages not in their right state
     * are left alone.
     */
    public void reloadPackage(final String packageName) {
        Lock lock = getLock().readLock();
        lock.lock();
        Lock swlock = getSystemLock().writeLock();
        swlock.lock();
        try {
            PackageG pkg = mPackages.get(packageName);
            if (pkg == null) {
                return;
            }
            loadPackage(pkg);
        } finally {
            swlock.unlock();
            lock.unlock();
        }
    }

    /**
     * The changed, updated and replaced host callbacks all re-check the package the same way.
     */
    public void onSystemPackageChanged(String packageName) {
        checkPackage(packageName);
    }

    public void onSystemPackageUpdated(String packageName) {
        checkPackage(packageName);
    }

    public void onSystemPackageReplaced(String packageName) {
        checkPackage(packageName);
    }

    /**
     * Callbacks are invoked from inside this manager's locked operations, so implementations run
     * while those locks are held.
     */
    public interface PackageChangeListener {
        void onPackageAdded(PackageG pkg);
        void onPackageRemoved(final String packageName);
        void onPackageStateChanged(PackageG pkg);
    }
}
