/*
 * Keeps the launcher's view of guest apps in step with the guest app client, and runs install,
 * start, reinstall, uninstall and per-user enable calls on the IO pool, reporting their outcomes
 * to registered listeners. As the client's app observer, it rebuilds two key sets in onAppsLoaded
 * (loaded apps, and apps with an operation in progress) and moves keys between them in the start
 * and finish callbacks. Once apps are loaded and a launcher is set, connectLauncher reconciles the
 * launcher's shortcuts with those sets and starts a polling thread. That thread reads pendingApps
 * and progressByPkg to push progress into shortcuts and ProgressEvents. The sets and the two flags
 * change under the write lock, and the pending maps under the pendingApps monitor.
 */
package app.install;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.R;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.model.BaseModelUpdateTask;
import com.android.launcher3.model.BgDataModel;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.commons.model.Listener;
import com.seltatra.commons.model.ObserverList;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.commons.utils.ToastUtils;
import com.seltatra.gaia.client.GProcessClient;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.core.GuestAppObserver;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.remote.ApkInfo;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GInstallProgress;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.server.pm.PackageG;
import com.seltatra.hider.extension.AppErrorNotifier;
import com.seltatra.hider.utils.HiderPreferenceUtils;
import com.seltatra.hider.extension.AppKey;
import com.seltatra.hider.extension.AppUserKey;
import com.seltatra.hider.extension.ShortcutRepository;
import com.seltatra.hider.utils.HiderPkgUtils;
import com.seltatra.hider.utils.LauncherShortcutUtils;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LauncherAppInstallManager implements GuestAppObserver {
    private static final String TAG = LogUtils.getTag(LauncherAppInstallManager.class);

    /**
     * Pause between polling rounds of queryProgressLoop, so each pending package is asked for its
     * progress about twice a second.
     */
    private static final int POLL_INTERVAL_MS = 500;

    /**
     * One entry per package name, so a later key for the same package under another virtual user
     * replaces the earlier one. This map changes only together with progressByPkg, inside a block
     * synchronized on this map, which keeps the two maps in step for the polling thread.
     */
    private final Map<String, AppKey> pendingApps = new ConcurrentHashMap<String, AppKey>();
    /**
     * Last progress shown for each pending package, as a fraction: 0.0 when the package is added,
     * up to 1.0 when the client reports that the operation ended.
     */
    private final Map<String, Double> progressByPkg = new ConcurrentHashMap<>();
    /**
     * Guards loadedApps, installingApps, appsLoaded, shortcutsSynced and changes of launcher.
     * Observer callbacks and setLauncher take the write lock, and getLoadedApps takes the read
     * lock.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Plain HashSets, so every access holds the lock. A key that is in installingApps is skipped
     * when loaded apps are rebuilt in onAppsLoaded.
     */
    private final Set<AppKey> loadedApps = new HashSet<AppKey>();
    private final Set<AppKey> installingApps = new HashSet<>();
    /**
     * appsLoaded becomes true only at the end of a successful onAppsLoaded. shortcutsSynced
     * becomes true in connectLauncher and is reset when a different launcher is set. Together they
     * let tryConnectLauncher run the reconciliation once per launcher, after the data is in.
     */
    private boolean appsLoaded = false;
    private boolean shortcutsSynced = false;
    /**
     * Listeners are notified on the thread doing the work: the IO pool for operations, and the
     * polling thread for progress.
     */
    private ObserverList<String> pkgObservers = new ObserverList();
    private ObserverList<InstallResultEvent> resultObservers = new ObserverList();
    private ObserverList<OperationResultEvent> opResultObservers = new ObserverList();
    private ObserverList<ProgressEvent> progressObservers = new ObserverList();
    private Context context;
    private LauncherModel launcherModel;
    private Launcher launcher;
    /**
     * Created on demand by startProgressThread and replaced only when it is no longer alive.
     */
    private Thread progressThread;

    /**
     * The reconnect listener re-registers this observer when the process connection comes back.
     * The first registration runs on the IO pool rather than in the constructor.
     */
    public LauncherAppInstallManager(Context context, LauncherModel launcherModel) {
        this.context = context;
        this.launcherModel = launcherModel;
        GProcessClient.get().setOnReconnectListener(() -> reconnectAppObserver());
        AsyncUtils.getPools().io().execute(() -> initAppObserver());
    }

    /**
     * Called on the IO pool thread that ran the operation, with the virtual user id that the
     * operation reported.
     */
    public static interface InstallCallback {
        public void onResult(String packageName, int vuserId, boolean success);
    }

    /**
     * Does nothing without apkInfo or before a launcher is set. Otherwise it looks up the existing
     * shortcuts for the package and virtual user asynchronously and hands them, with the model
     * task, to applyShortcutUpdate. Callers pass -1 for loaded apps and 0 for apps being
     * installed.
     */
    private static void updateShortcutsForApp(Context context, Launcher launcher, LauncherModel model, ApkInfo apkInfo, int
            vuserId, int progress) {
        if (apkInfo == null || launcher == null) {
            return;
        }
        ShortcutRepository.queryShortcuts(model, new AppUserKey(apkInfo.pkgName, vuserId), (task, shortcuts) -> {
            applyShortcutUpdate(progress, context, apkInfo, vuserId, launcher, model, task, shortcuts);
        });
    }

    private void updateShortcuts(ApkInfo apkInfo, int vuserId, int progress) {
        updateShortcutsForApp(context, launcher, launcherModel, apkInfo, vuserId, progress);
    }

    /**
     * Notifies package listeners before the blocking install call, then records the outcome for
     * analytics. Returns the client's proceed info so the caller can read success and vuserId.
     */
    private AppProceedInfo installGuestApp(String pkgName) {
        final long startDate = System.currentTimeMillis();
        pkgObservers.notifyObservers(pkgName);
        AppProceedInfo proceedInfo = GuestAppClient.getInstance().install(pkgName, 0);
        AnalyticsTracker analytics = AnalyticsTracker.getInstance();
        String userName = GaiaClient.get().getUserName();
        boolean success = proceedInfo.isSuccess();
        analytics.trackInstall(userName, pkgName, success);
        final long finishDate = System.currentTimeMillis();
        // Only install and reinstall actions produce an InstallResultEvent. For any other action
        // the caller still gets its callback, but result listeners hear nothing.
        if (proceedInfo.action == AppProceedInfo.ACTION_INSTALL || proceedInfo.action == AppProceedInfo.ACTION_REINSTALL) {
            Log.d(TAG, "installGuestApp onFinish notify result");
            InstallResultEvent result = new InstallResultEvent();
            result.setPackageName(pkgName);
            result.setVuserId(proceedInfo.vuserId);
            result.setStatus(proceedInfo.isSuccess() ? InstallResultEvent.STATUS_SUCCESS : InstallResultEvent
                    .STATUS_FAILED);
            resultObservers.notifyObservers(result);
        }
        // When the proceed info is not marked as already notified, its message is shown here
        // through AppErrorNotifier.
        if (!proceedInfo.isNotifiedFinish()) {
            AppErrorNotifier.showError(context, pkgName, proceedInfo.msg);
        }
        return proceedInfo;
    }

    /**
     * The callback receives the outcome even when installGuestApp sent no result event.
     */
    private void installGuestAppWithCallback(String pkgName, @Nullable InstallCallback cb) {
        AppProceedInfo proceedInfo = installGuestApp(pkgName);
        boolean success = proceedInfo.isSuccess();
        if (cb != null) {
            cb.onResult(pkgName, proceedInfo.vuserId, success);
        }
    }

    /**
     * Unlike installGuestApp, every start, successful or not, produces an InstallResultEvent. The
     * guest app record is fetched only after a failed start.
     */
    private void startGuestApp(String pkgName, int vuserId, @Nullable InstallCallback cb) {
        AppProceedInfo proceedInfo = GuestAppClient.getInstance().startApp(pkgName, vuserId);
        // An app that can't run as it is tells why, when the tips for it are on: an update on the
        // device has its own switch.
        GuestAppInfo app = proceedInfo.isSuccess() ? null : GuestAppClient.getInstance().getGuestApp(pkgName);
        // Example: a failed start whose state is NEED_REINSTALL shows app.stateMsg only if the
        // update-available switch is on, even when the launch switch is off.
        if (app != null && !app.stateCode.isRightState() && (app.stateCode == PackageG.StateCode.NEED_REINSTALL
                ? HiderPreferenceUtils.SHOW_TIPS_WHEN_UPDATE_AVAILABLE : HiderPreferenceUtils.SHOW_TIPS_WHEN_LAUNCH_GUEST)
                .get(context).getValue()) {
            AppErrorNotifier.showError(context, proceedInfo.apkInfo.getName(), app.stateMsg);
        }
        boolean success = proceedInfo.isSuccess();
        InstallResultEvent result = new InstallResultEvent();
        result.setPackageName(pkgName);
        result.setVuserId(proceedInfo.vuserId);
        result.setStatus(proceedInfo.isSuccess() ? InstallResultEvent.STATUS_SUCCESS : InstallResultEvent
                .STATUS_FAILED);
        resultObservers.notifyObservers(result);

        if (cb != null) {
            cb.onResult(pkgName, proceedInfo.vuserId, success);
        }
    }

    /**
     * Makes sure the process connection is up before registering. Any Throwable from registration
     * is dropped, which leaves the observer unregistered with no retry here.
     */
    private void reconnectAppObserver() {
        GProcessClient.get().ensureConnected();
        try {
            Log.d(TAG, "reconnect appObserver to supervisor");
            GuestAppClient.getInstance().registerObserver(this);
        } catch (Throwable e) {
        }
    }

    /**
     * Same registration as on reconnect, but without forcing a connection first. Errors are
     * dropped the same way.
     */
    private void initAppObserver() {
        try {
            Log.d(TAG, "initialize appObserver to supervisor");
            GuestAppClient.getInstance().registerObserver(this);
        } catch (Throwable e) {

        }
    }

    /**
     * Sends no result event and no analytics itself. Set and shortcut changes for the reinstall
     * happen in onProceedFinish when the observer reports ACTION_REINSTALL.
     */
    private void reinstallApp(String pkgName, @Nullable InstallCallback cb) {
        Log.d(TAG, "reinstall: " + pkgName + " starting");
        AppProceedInfo proceedInfo = GuestAppClient.getInstance().reinstall(pkgName);
        if (!proceedInfo.isNotifiedFinish()) {
            AppErrorNotifier.showError(context, pkgName, proceedInfo.msg);
        }
        boolean success = proceedInfo.isSuccess();
        Log.d(TAG, "reinstall: " + pkgName + " success=" + success);
        if (cb != null) {
            cb.onResult(pkgName, proceedInfo.vuserId, success);
        }
    }

    /**
     * The uninstall call returns only a boolean, so the event and the callback always carry
     * virtual user id 0.
     */
    private void uninstallApp(String pkgName, @Nullable InstallCallback cb) {
        Log.d(TAG, "uninstall: " + pkgName + " starting");

        boolean uninstalled = GuestAppClient.getInstance().uninstall(pkgName);

        Log.d(TAG, "uninstall: " + pkgName + " success=" + uninstalled);
        AnalyticsTracker analytics = AnalyticsTracker.getInstance();
        String userName = GaiaClient.get().getUserName();
        analytics.trackUninstall(userName, pkgName, uninstalled);
        OperationResultEvent resultEvent = new OperationResultEvent();
        resultEvent.setPackageName(pkgName);
        resultEvent.setVuserId(0);
        resultEvent.setCode(uninstalled ? OperationResultEvent.CODE_SUCCESS : OperationResultEvent.CODE_FAILED);
        opResultObservers.notifyObservers(resultEvent);

        if (cb != null) {
            cb.onResult(pkgName, resultEvent.getVuserId(), uninstalled);
        }
    }

    /**
     * For virtual user 0, progress goes to every shortcut of the package's component name. For
     * other users it goes only to the shortcut of that package and user.
     */
    private void updateShortcutProgress(AppUserKey appKey, int progress) {
        if (appKey.getVuserId() == 0) {
            String pkgName = HiderPkgUtils.toComponentPackage(appKey.getPackageName());
            ShortcutRepository.updateProgressForPkg(launcherModel, pkgName, progress);
        } else {
            ShortcutRepository.updateProgress(launcherModel, appKey, progress);
        }
    }

    /**
     * Runs forever on progressThread. Every POLL_INTERVAL_MS it walks the packages in
     * progressByPkg, asks the client for progress, smooths it with computeProgress and writes it
     * back, then updates shortcuts and notifies progress listeners. An interrupt is logged and the
     * loop carries on.
     */
    private void queryProgressLoop() {
        while (true) {
            try {
                Thread.sleep(POLL_INTERVAL_MS);
                if (progressByPkg.size() == 0) continue;
                for (String pkg : progressByPkg.keySet()) {
                    AppUserKey appKey = pendingApps.get(pkg);
                    // Skips packages whose pending entry vanished between taking the key snapshot
                    // and this read.
                    if (appKey == null) continue;
                    Double lastP = progressByPkg.get(pkg);
                    if (lastP == null) continue;
                    GInstallProgress installProgress = GuestAppClient.getInstance().getInstallProgress(pkg);
                    if (installProgress == null) continue;
                    Log.d(TAG, "queryProgressLoop pkg(" + pkg + ") lastP:" + lastP + " progress:" + installProgress
                            .getProgress());

                    double nextP = computeProgress(installProgress, lastP);
                    // An ended operation is shown as full, whatever the smoothed value was.
                    if (installProgress.isProceedEnd()) {
                        nextP = 1.0d;
                    }
                    synchronized (pendingApps) {
                        // Identity check. If removePendingApp ran during the remote call, get
                        // returns null; if addPendingApp stored a new key, it is a different
                        // object. Either way the stale value is not written back.
                        if (pendingApps.get(pkg) != appKey) continue;
                        progressByPkg.put(pkg, nextP);

                        // Shortcuts take whole percents, e.g. 0.4375 becomes 43.
                        updateShortcutProgress(appKey, (int) (nextP * 100));
                    }
                    ProgressEvent event = new ProgressEvent(pkg, appKey.getVuserId());
                    // The cast applies to nextP before the multiply, so listeners get 43.75 for
                    // 0.4375.
                    event.setProgress((float) nextP * 100);
                    progressObservers.notifyObservers(event);
                }
            } catch (InterruptedException e) {
                Log.d(TAG, "queryProgressLoop Interrupted", e);
            }
        }
    }

    // While the reported progress stalls, move a quarter of the way towards the stage maximum.
    private double computeProgress(GInstallProgress installProgress, double lastP) {
        // Example: with a stage max of 0.5, a last value of 0.3 and a reported 0.2, the result is
        // 0.3 + 0.2 * 0.25 = 0.35, then 0.3875 the next round. A reported 0.4 is taken as is, and
        // a last value of 0.6 drops to 0.5. With a stage max of 0 or less, the reported value is
        // always returned.
        double nextP = installProgress.getProgress();
        double stageMaxProgress = installProgress.getStageMaxProgress();
        if (stageMaxProgress > 0.0 && lastP >= nextP) {
            if (lastP < stageMaxProgress) {
                nextP = lastP + (stageMaxProgress - lastP) * 0.25;
            } else {
                nextP = stageMaxProgress;
            }
        }
        return nextP;
    }

    private void notifyPackagesChanged(String... packageNames) {
        ShortcutRepository.notifyPackagesChanged(launcherModel, packageNames);
    }

    private static void applyShortcutUpdate(int progress, Context context, ApkInfo apkInfo, int vuserId, Launcher launcher,
                                            LauncherModel model, BaseModelUpdateTask task, ArrayList<ShortcutInfo>
                                                    shortcuts) {
        // With no existing shortcuts, they are created with progress passed through, so a
        // negative progress still adds new ones.
        if (shortcuts == null || shortcuts.size() <= 0) {
            ArrayList<ShortcutInfo> infos = LauncherShortcutUtils.createShortcuts(context, apkInfo, vuserId);
            LauncherShortcutUtils.addShortcuts(launcher, model, infos, progress);
        } else {
            // A negative progress on existing shortcuts means "leave as is", so nothing is written or
            // bound.
            if (progress >= 0) {
                for (ShortcutInfo info : shortcuts) {
                    LauncherShortcutUtils.setProgress(info, progress);
                    // Each shortcut is saved to the database before the whole list is bound, using
                    // the launcher process's own user rather than the guest virtual user.
                    task.getModelWriter().updateItemInDatabase(info);
                }
                UserHandle user = Process.myUserHandle();
                task.bindUpdatedShortcuts(shortcuts, user);
            }
        }
    }

    private void removePendingApp(String packageName) {
        // Both maps change together under the pendingApps monitor, which the polling thread also
        // holds when it writes progress back.
        synchronized (pendingApps) {
            pendingApps.remove(packageName);
            progressByPkg.remove(packageName);
        }
    }

    private void addPendingApp(AppKey appKey) {
        synchronized (pendingApps) {
            // Keyed by package name, so re-adding a package replaces its key and resets its
            // progress to 0.0.
            pendingApps.put(appKey.getPackageName(), appKey);
            progressByPkg.put(appKey.getPackageName(), 0.0d);
        }
    }

    private void clearPending() {
        synchronized (pendingApps) {
            pendingApps.clear();
            progressByPkg.clear();
        }
    }

    /**
     * Synchronized on this object, separately from the read-write lock, so concurrent callers
     * start at most one live polling thread.
     */
    private synchronized void startProgressThread() {
        if (progressThread == null || !progressThread.isAlive()) {
            progressThread = new Thread(() -> queryProgressLoop());
            progressThread.start();
        }
    }

    private void connectLauncher() {
        BgDataModel dataModel = LauncherModel.sBgDataModel;
        // Runs with the write lock held and the model's data monitor taken while reading the
        // model's items. It maps each guest shortcut to its package and virtual user, so a later
        // shortcut for the same pair overwrites an earlier one. It then removes shortcuts whose
        // app is in neither set and creates any that are missing.
        synchronized (dataModel) {
            Map<AppUserKey, ShortcutInfo> shortcutMap = new HashMap<>();
            for (ItemInfo it : dataModel.itemsIdMap) {
                if (!(it instanceof ShortcutInfo)) continue;
                ShortcutInfo shortcutInfo = (ShortcutInfo) it;
                String pkg = shortcutInfo.getPackageNameInComponent();
                // Keeps only shortcuts whose component package is in guest form, turned back into
                // guest package names so they match the names in the key sets.
                if (!HiderPkgUtils.isGuestComponentPackage(pkg)) continue;
                String pkgName = HiderPkgUtils.toGuestPackage(pkg);
                int vuserId = shortcutInfo.getVuserId();
                shortcutMap.put(new AppUserKey(pkgName, vuserId), shortcutInfo);
            }

            for (AppUserKey appKey : shortcutMap.keySet()) {
                // Converts the key to AppKey form for the set lookups.
                AppUserKey asAppKey = AppKey.fromUserKey(appKey);
                if (!loadedApps.contains(asAppKey) && !installingApps.contains(asAppKey)) {
                    removeShortcut(appKey);
                }
            }
            // The map is keyed by AppUserKey, so each app is looked up by one. Creation uses -1
            // for loaded apps, so no progress is set on them.
            for (AppKey app : loadedApps) {
                if (shortcutMap.containsKey(new AppUserKey(app.getPackageName(), app.getVuserId()))) {
                    continue;
                }
                //create
                updateShortcuts(app.getApkInfo(), app.getVuserId(), -1);
            }
            for (AppKey app : installingApps) {
                if (shortcutMap.containsKey(new AppUserKey(app.getPackageName(), app.getVuserId()))) {
                    continue;
                }
                //create
                updateShortcuts(app.getApkInfo(), app.getVuserId(), 0);
            }
        }
        // Set once the requests are made. Creation itself completes later, in the queryShortcuts
        // callbacks.
        shortcutsSynced = true;
        startProgressThread();
    }

    private void tryConnectLauncher() {
        // Called with the write lock held, from setLauncher and from onAppsLoaded, so whichever of
        // the two arrives last runs the reconciliation.
        if (appsLoaded && launcher != null && !shortcutsSynced) {
            Log.d(TAG, "tryConnectLauncherWLocked");
            connectLauncher();
        }
    }

    /**
     * Returns a copy, read under the read lock.
     */
    public List<AppKey> getLoadedApps() {
        Lock lock = this.lock.readLock();
        lock.lock();
        try {
            // The copy lets callers iterate after the lock is released.
            return new ArrayList<AppKey>(loadedApps);
        } finally {
            lock.unlock();
        }
    }

    public boolean isPending(String pkgName) {
        synchronized (pendingApps) {
            // Looks only at the package name, so a pending operation for any virtual user counts.
            return pendingApps.containsKey(pkgName);
        }
    }

    public void setLauncher(Launcher l) {
        Lock lock = this.lock.writeLock();
        lock.lock();
        try {
            Launcher old = launcher;
            // Setting the same launcher again does nothing. Any other value, including null,
            // clears shortcutsSynced so the next launcher gets a fresh reconciliation. With null,
            // tryConnectLauncher does not run.
            if (old == null || old != l) {
                shortcutsSynced = false;
                launcher = l;
                tryConnectLauncher();
            }
        } finally {
            lock.unlock();
        }
    }


    public void installAppInfo(AppInfo appInfo) {
        // Installs with no callback.
        installAppAsync(appInfo.packageName, null);
    }

    public void installAppAsync(String pkg, InstallCallback cb) {
        AsyncUtils.getPools().io().execute(() -> installGuestAppWithCallback(pkg, cb));
    }

    public void startGuestAppAsync(String pkg, @Nullable InstallCallback cb) {
        // Starts the app as virtual user 0.
        startGuestAppAsync(pkg, 0, cb);
    }

    /** Starts the guest app for the virtual user. */
    public void startGuestAppAsync(String pkg, int vuserId, @Nullable InstallCallback cb) {
        AsyncUtils.getPools().io().execute(() -> startGuestApp(pkg, vuserId, cb));
    }

    public void setAppEnabledForUserAsync(String pkg, int vuserId, @Nullable InstallCallback cb) {
        // User 0 and negative ids return at once and never call the callback.
        if (vuserId == 0 || vuserId < 0) {
            return;
        }

        AsyncUtils.getPools().io().execute(() -> setAppEnabledForUser(pkg, vuserId, cb));
    }

    /**
     * Unlike uninstall, the event carries the virtual user id that the caller passed.
     */
    private void setAppEnabledForUser(String pkg, int userId, @Nullable InstallCallback cb) {
        boolean success = GuestAppClient.getInstance().setAppEnabledForUser(pkg, userId);
        OperationResultEvent evt = new OperationResultEvent();
        evt.setPackageName(pkg);
        evt.setVuserId(userId);
        evt.setCode(success ? OperationResultEvent.CODE_SUCCESS : OperationResultEvent.CODE_FAILED);
        opResultObservers.notifyObservers(evt);
        if (cb != null) {
            cb.onResult(pkg, userId, success);
        }
    }

    public void reinstallAppAsync(String pkgName, @Nullable InstallCallback cb) {
        AsyncUtils.getPools().io().execute(() -> reinstallApp(pkgName, cb));
    }

    public void uninstallAppAsync(String pkgName, @Nullable InstallCallback cb) {
        AsyncUtils.getPools().io().execute(() -> uninstallApp(pkgName, cb));
    }

    @Override
    public void onProceedStart(AppProceedInfo proceedInfo) {
        // Without apkInfo no key can be built, so the callback is ignored. The polling thread is
        // started before the visibility check, so hidden packages also start it.
        if (proceedInfo.apkInfo == null) {
            return;
        }
        startProgressThread();
        String pkg = proceedInfo.apkInfo.pkgName;
        if (!PkgUtils.isVisibleToUser(pkg)) {
            return;
        }
        AppKey appKey = new AppKey(proceedInfo.apkInfo, proceedInfo.vuserId);
        Lock lock = this.lock.writeLock();
        lock.lock();
        boolean proceeding = false;
        try {
            // Uninstall and action 12 only move the key from loaded to installing. Reinstall does
            // the same, then falls through into the install case, so it also sets proceeding. Any
            // other action changes nothing.
            switch (proceedInfo.action) {
                case AppProceedInfo.ACTION_UNINSTALL: {
                    loadedApps.remove(appKey);
                    installingApps.add(appKey);
                }
                break;
                case 12: {
                    loadedApps.remove(appKey);
                    installingApps.add(appKey);
                }
                break;
                case AppProceedInfo.ACTION_REINSTALL: {
                    loadedApps.remove(appKey);
                    installingApps.add(appKey);
                }
                case AppProceedInfo.ACTION_INSTALL:
                case AppProceedInfo.ACTION_ENABLE_FOR_USER: {
                    proceeding = true;
                    installingApps.add(appKey);
                }
                break;
            }

            // Proceeding keys become pending at 0.0. If the launcher is already synced, their
            // shortcuts are created or set to 0 now; otherwise connectLauncher creates them later
            // from installingApps.
            if (proceeding) {
                addPendingApp(appKey);
                if (shortcutsSynced) {
                    updateShortcuts(appKey.getApkInfo(), appKey.getVuserId(), 0);
                }
                Log.d(TAG, "onStartProceed alive: " + progressThread);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onPackageRemoved(String pkg) {
        if (!PkgUtils.isVisibleToUser(pkg)) {
            return;
        }
        Lock lock = this.lock.writeLock();
        lock.lock();
        try {
            // Every virtual user of the package is removed from both sets, along with its
            // shortcut. Removing through the iterator avoids ConcurrentModificationException on
            // the HashSets.
            Iterator<AppKey> loadedIterator = loadedApps.iterator();
            while (loadedIterator.hasNext()) {
                AppKey appKey = loadedIterator.next();
                if (appKey.getPackageName().equals(pkg)) {
                    loadedIterator.remove();
                    removeShortcut(appKey);
                }
            }
            Iterator<AppKey> installingIterator = installingApps.iterator();
            while (installingIterator.hasNext()) {
                AppKey appKey = installingIterator.next();
                if (appKey.getPackageName().equals(pkg)) {
                    installingIterator.remove();
                    removeShortcut(appKey);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onProceedFinish(AppProceedInfo proceedInfo) {
        ApkInfo apkInfo = proceedInfo.apkInfo;
        if (apkInfo == null) {
            return;
        }
        String pkg = apkInfo.pkgName;
        if (!PkgUtils.isVisibleToUser(pkg)) {
            return;
        }
        AppKey appKey = new AppKey(proceedInfo.apkInfo, proceedInfo.vuserId);
        Lock lock = this.lock.writeLock();
        lock.lock();
        try {
            boolean success = proceedInfo.isSuccess();

            // remove returns false when the key is not in installingApps, and then nothing moves
            // into loadedApps. Even on true, the key counts as loaded only for install, reinstall
            // and enable, and only while the client still returns a guest app for the package.
            if (installingApps.remove(appKey)) {
                if ((proceedInfo.action == AppProceedInfo.ACTION_INSTALL
                        || proceedInfo.action == AppProceedInfo.ACTION_REINSTALL
                        || proceedInfo.action == AppProceedInfo.ACTION_ENABLE_FOR_USER)
                        && GuestAppClient.getInstance().getGuestApp(appKey.getPackageName()) != null) {
                    loadedApps.add(appKey);
                }
            }

            switch (proceedInfo.action) {
                case AppProceedInfo.ACTION_UNINSTALL:
                case 12: {
                    // On success, an uninstall removes every shortcut of the package and action 12
                    // removes only this key's shortcut. Either way, the launcher is told that the
                    // package changed.
                    if (proceedInfo.isSuccess()) {
                        if (proceedInfo.action == AppProceedInfo.ACTION_UNINSTALL) {
                            removeShortcutsForPkg(pkg);
                        } else if (proceedInfo.action == 12) {
                            removeShortcut(appKey);
                        }
                        notifyPackagesChanged(pkg);
                    } else {
                        ToastUtils.showToast(context, "Remove app failed!", Toast.LENGTH_LONG);
                    }
                }
                break;
                case AppProceedInfo.ACTION_REINSTALL:
                case AppProceedInfo.ACTION_INSTALL:
                case AppProceedInfo.ACTION_ENABLE_FOR_USER: {
                    // The pending entry is dropped in every outcome, which stops progress polling
                    // for the package.
                    removePendingApp(pkg);
                    if (proceedInfo.isSuccess()) {
                        unbindShortcuts(appKey);
                    } else {
                        String appName = proceedInfo.apkInfo.getName();
                        if (appName != null) {
                            appName = appName.trim();
                        }
                        // The two helper codes suppress the error message. Every other failure
                        // code shows the message with its prefix.
                        if (proceedInfo.code != AppProceedInfo.Code.HELPER_NO_INSTALL &&
                                proceedInfo.code != AppProceedInfo.Code.HELPER_NO_REL_START) {
                            String hints = GaiaClient.get().getString(R.string
                                    .proceed_package_unexpected_err_prefix, appName);
                            AppErrorNotifier.showError(context, appName, hints + proceedInfo.msg);
                        }
                        // If the client still has the app, its shortcuts are unbound and kept.
                        // Otherwise all of the package's shortcuts are removed.
                        if (GuestAppClient.getInstance().getGuestApp(pkg) != null) {
                            unbindShortcuts(appKey);
                        } else {
                            removeShortcutsForPkg(pkg);
                        }
                    }
                    notifyPackagesChanged(pkg);
                }
                break;
            }

            // Plain installs are marked imported whatever their outcome. Reinstall and enable
            // never mark.
            if (proceedInfo.action == AppProceedInfo.ACTION_INSTALL) {
                ImportedRecordStore.getInstance().markImported(context, pkg);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onAppUpdated(GuestAppInfo appInfo) {
        if (!PkgUtils.isVisibleToUser(appInfo.packageName)) {
            return;
        }

        Lock lock = this.lock.writeLock();
        lock.lock();
        try {
            for (int vuserId : appInfo.vuserIds) {
                AppKey appKey = new AppKey(appInfo.getApkInfo(), vuserId);
                // Removing and then adding makes the set hold the new AppKey object, since
                // HashSet.add keeps an existing equal element. Only keys that were already present
                // get their shortcuts unbound.
                boolean alreadyExists = loadedApps.remove(appKey);
                loadedApps.add(appKey);
                if (alreadyExists) {
                    unbindShortcuts(appKey);
                }
            }

        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onAppAdded(GuestAppInfo appInfo) {
        if (!PkgUtils.isVisibleToUser(appInfo.packageName)) {
            return;
        }

        Lock lock = this.lock.writeLock();
        lock.lock();
        try {

            for (int vuserId : appInfo.vuserIds) {
                AppKey appKey = new AppKey(appInfo.getApkInfo(), vuserId);
                // Keys that are already tracked are skipped. New keys are recorded as loaded.
                if (!loadedApps.contains(appKey) && !installingApps.contains(appKey)) {
                    loadedApps.add(appKey);
                    // Shortcuts are created here only after the launcher is synced; before that,
                    // connectLauncher creates them from loadedApps. Unbinding runs in both cases.
                    if (shortcutsSynced) {
                        updateShortcuts(appKey.getApkInfo(), appKey.getVuserId(), -1);
                    }
                    unbindShortcuts(appKey);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onAppsLoaded(List<GuestAppInfo> appInfos, List<AppProceedInfo> proceedInfos, Throwable loadErr) {
        // A load error shows a message and leaves all state as it was, including appsLoaded.
        if (loadErr != null) {
            AppErrorNotifier.showError(context, context.getString(R.string.tips_load_app_error_title), context.getString(R
                    .string.tips_load_app_error_msg));
            return;
        }

        Log.d(TAG, "intiApps: " + appInfos.size());
        Lock lock = this.lock.writeLock();
        lock.lock();

        try {
            // Full rebuild: the pending maps and both sets are emptied first, so nothing from an
            // earlier load survives. If anything below throws, the catch swallows it, appsLoaded
            // stays false and the launcher is not connected.
            appsLoaded = false;
            clearPending();

            loadedApps.clear();
            installingApps.clear();

            Log.d(TAG, "initApps scan shortcutInfos");
            for (AppProceedInfo proceedInfo : proceedInfos) {
                // Only install, reinstall and enable operations in progress are taken, and each
                // becomes pending at 0.0 and installing. continue here moves on to the next
                // proceed info.
                switch (proceedInfo.action) {
                    case AppProceedInfo.ACTION_INSTALL:
                    case AppProceedInfo.ACTION_REINSTALL:
                    case AppProceedInfo.ACTION_ENABLE_FOR_USER: {
                        ApkInfo apkInfo = proceedInfo.apkInfo;
                        if (apkInfo == null) {
                            Log.d(TAG, "proceeding appInfo with has no apkInfo, skip");
                            continue;
                        }
                        String pkg = apkInfo.pkgName;
                        if (!PkgUtils.isVisibleToUser(pkg)) {
                            Log.d(TAG, "proceeding appInfo(" + pkg + ") user not visible, skip");
                            continue;
                        }
                        Log.d(TAG, "accept appInfo(" + pkg + ") as proceeding");
                        AppKey appKey = new AppKey(proceedInfo.apkInfo, proceedInfo.vuserId);
                        addPendingApp(appKey);
                        installingApps.add(appKey);
                    }
                }
            }

            for (GuestAppInfo appInfo : appInfos) {
                String pkg = appInfo.packageName;
                if (!PkgUtils.isVisibleToUser(pkg)) {
                    Log.d(TAG, "loaded appInfo(" + pkg + ") user not visible, skip");
                    continue;
                }

                int[] vuserIds = appInfo.vuserIds;
                if (vuserIds.length == 0) {
                    // An app with no virtual users is treated as user 0, and the array is written
                    // back into appInfo.
                    appInfo.vuserIds = vuserIds = new int[]{0};
                }

                for (int vuserId : vuserIds) {
                    AppKey appKey = new AppKey(appInfo.getApkInfo(), vuserId);
                    // A key already taken as installing is not also counted as loaded.
                    if (installingApps.contains(appKey)) {
                        Log.d(TAG, "loaded appInfo(" + pkg + ") is proceeding some actions, skip");
                        continue;
                    }
                    Log.d(TAG, "accept appInfo(" + pkg + ") as loaded");
                    loadedApps.add(appKey);
                }
            }
            // shortcutsSynced is not reset, so a reload after the launcher has connected does not
            // rerun connectLauncher.
            appsLoaded = true;
            tryConnectLauncher();
        } catch (Throwable e) {
            // failures while loading are swallowed
        } finally {
            lock.unlock();
        }
    }

    private void removeShortcutsForPkg(String pkg) {
        ShortcutRepository.removeShortcutsForPkg(launcherModel, pkg);
    }

    private void removeShortcut(AppUserKey appKey) {
        ShortcutRepository.removeShortcut(launcherModel, appKey);
    }

    private void unbindShortcuts(AppUserKey appKey) {
        // Same split as updateShortcutProgress: user 0 unbinds by the package's component name,
        // and other users by their exact key.
        if (appKey.getVuserId() == 0) {
            String pkgName = HiderPkgUtils.toComponentPackage(appKey.getPackageName());
            ShortcutRepository.unbindShortcutsForPkg(launcherModel, pkgName);
        } else {
            ShortcutRepository.unbindShortcuts(launcherModel, appKey);
        }
    }

    public void addPkgListener(Listener<String> listener) {
        this.pkgObservers.addObserver(listener, 0);
    }

    public void addProgressListener(Listener<ProgressEvent> listener) {
        this.progressObservers.addObserver(listener, 0);
    }

    public void addInstallResultListener(Listener<InstallResultEvent> listener) {
        this.resultObservers.addObserver(listener, 0);
    }

    public void addOpResultListener(Listener<OperationResultEvent> listener) {
        this.opResultObservers.addObserver(listener, 0);
    }

    public Launcher getLauncher() {
        return this.launcher;
    }
}
