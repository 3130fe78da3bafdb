/*
 * Hands a launcher to the install manager and the launcher binders on one background loader
 * thread, and tracks which launcher is pending, being loaded or already loaded. scheduleLoad
 * records the newest launcher under the object lock and schedules finishLoading, which moves it
 * from pending to loading, attaches it, marks it loaded and reports it through the callback. The
 * first finished load also starts observing the exclude-from-recents preference, which pushes each
 * new mode to the settings client and updates the recents exclusion of the app's tasks. Static
 * helpers show a rate prompt or a one-time tap tip on the all-apps button.
 */
package app.install;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.TextView;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.seltatra.commons.model.PreferenceValue;
import com.seltatra.commons.utils.LogUtils;
import com.seltatra.gaia.client.ipc.IpcEventReporter;
import com.seltatra.gaia.client.ipc.SettingManagerClient;
import com.seltatra.hider.extension.AppErrorNotifier;
import com.seltatra.hider.extension.ExtensionManager;
import com.seltatra.hider.LauncherBinder;
import com.seltatra.hider.ui.RateUsDialog;
import com.seltatra.hider.utils.HiderPreferenceUtils;
import com.seltatra.hider.utils.RecentTasksUtils;

import java.util.List;

public class HiderLauncherManager {
    private static final String TAG = LogUtils.getTag(HiderLauncherManager.class);
    private static final HiderLauncherManager INSTANCE = new HiderLauncherManager();
    /**
     * Started in the static block, so every load posted through loaderHandler runs one at a time,
     * in posting order, off the caller's thread.
     */
    private static final HandlerThread loaderThread = new HandlerThread("ex-loader");
    private static final Handler loaderHandler;

    static {
        loaderThread.start();
        loaderHandler = new Handler(loaderThread.getLooper());
    }

    /**
     * Only the newest waiting launcher is kept: a later request overwrites it instead of queueing,
     * so skipped launchers are never attached.
     */
    private volatile Launcher pendingLauncher;
    /**
     * Set only between the two synchronized blocks of finishLoading, while the install manager and
     * binders are being attached.
     */
    private volatile Launcher loadingLauncher;
    private volatile Launcher loadedLauncher;
    /**
     * Set on the first finishLoading that finds a pending launcher, so the preference observer is
     * registered once per manager instead of once per launcher.
     */
    private boolean recentsObserved;

    private HiderLauncherManager() {
    }

    public static HiderLauncherManager getInstance() {
        return INSTANCE;
    }

    private LauncherAppInstallManager getInstallManager() {
        return ExtensionManager.getInstance().getInstallManager();
    }

    private void onLauncherReady(LoadCallback callback) {
        finishLoading(callback);
    }

    private void onLauncherResumed(LoadCallback callback) {
        finishLoading(callback);
    }

    private static void applyQuickSetting(Context context,
                                          QuickSetting quickSetting) {
        SettingsHelper.applyQuickSetting(context, quickSetting);
    }

    private static void applyPreference(Context context,
                                        PreferenceSetting preference) {
        SettingsHelper.applyPreference(context, preference);
    }

    /**
     * The mode goes to the settings client before the task checks, so it is recorded even when no
     * tasks exist. Only mode 1 excludes tasks; 0 or any other value, such as 2, leaves
     * excludeFromRecents false and shows them, and only the log line differs.
     */
    private static void applyRecentTaskExclusion(Context context, Integer excludeFromRecentsMode) {
        SettingManagerClient.getInstance().setSettingsMode(excludeFromRecentsMode);

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (null == appTasks || appTasks.isEmpty()) return;

        boolean excludeFromRecents = false; // whether the app's tasks are excluded from recents
        if (excludeFromRecentsMode == 1) {
            Log.d(TAG, "hide from recent tasks:" + appTasks.size());
            excludeFromRecents = true;
        } else if (excludeFromRecentsMode == 0) {
            Log.d(TAG, "not hide from recent");
        }
        // Any throwable from the task calls or the recents refresh is logged and reported instead
        // of reaching the preference observer that triggered this call.
        try {
            for (ActivityManager.AppTask task : appTasks) {
                Log.d(TAG, "setupDefaultexclude:" + (excludeFromRecents) + " task:" + task
                        .getTaskInfo().affiliatedTaskId);
                task.setExcludeFromRecents(excludeFromRecents);
            }

            RecentTasksUtils.update(context);
        } catch (Throwable e) {
            Log.e(TAG, "crash when set exclude from recent:", e);
            Bundle extras = new Bundle();
            extras.putString("PROCESS_TYPE", "MAIN");
            extras.putString("MSG", "task exclude error");
            IpcEventReporter.get().report(e, "VAULT_ERROR", extras);
        }
    }

    private static void refreshHider(Context context) {
        observeRecentsSetting(context);
    }


    /**
     * If pendingLauncher is already null, an earlier run has taken it, so duplicate posted runs
     * return here without effect. The attach work runs outside the lock, so scheduleLoad can
     * record a newer pending launcher meanwhile; the run posted along with it loads that one next.
     */
    private void finishLoading(LoadCallback callback) {
        synchronized (this) {
            if (pendingLauncher == null) {
                return;
            }
            loadingLauncher = pendingLauncher;
            pendingLauncher = null;
        }

        Launcher launcher = loadingLauncher;

        // 捕获配置的改动, once for the process: the observer outlives each launcher.
        if (!recentsObserved) {
            recentsObserved = true;
            observeRecentsSetting(launcher.getApplicationContext());
        }

        // The install manager receives the launcher before any binder, and both finish before it
        // counts as loaded.
        getInstallManager().setLauncher(launcher);
        for (LauncherBinder binder : ExtensionManager.getInstance().getLauncherBinders()) {
            binder.attachLauncher(launcher);
        }

        synchronized (this) {
            loadedLauncher = launcher;
            loadingLauncher = null;
        }

        callback.onLauncherLoaded(loadedLauncher);
    }

    private void prepare(Context context) {
    }


    /**
     * Runs inline when already on the loader thread, otherwise posts, so finishLoading always
     * executes on the loader thread.
     */
    private static void runOnLoaderThread(Runnable r) {
        if (loaderThread.getThreadId() == android.os.Process.myTid()) {
            r.run();
        } else {
            loaderHandler.post(r);
        }
    }

    /**
     * Each change of the stored mode is re-applied to the app's tasks through the context captured
     * here.
     */
    private static void observeRecentsSetting(Context context) {
        PreferenceValue<Integer> preference = HiderPreferenceUtils.EXCLUDE_FROM_RECENTS_MODE.of(context);
        preference.observe((final Integer newValue) -> applyRecentTaskExclusion(context, newValue), 1);
    }

    private static void observeRecentsSettingAsync(Context context) {
        new Thread(() -> observeRecentsSetting(context)).start();
    }


    /**
     * Shows the rate dialog only when the ready flag is set and the launch count is at least 2;
     * with a count of 1 nothing happens, with 2 or more the dialog opens over the current
     * activity.
     */
    public static void showFirstRunHint() {
        final Activity context = AppErrorNotifier.currentActivity();
        final boolean ratePromptReady = HiderPreferenceUtils.RATE_PROMPT_READY.of(context).get();
        final PreferenceValue<Integer> launchTimes = HiderPreferenceUtils.LAUNCH_TIMES.of(context);
        launchTimes.get();
        final boolean needRate = ratePromptReady && launchTimes.get() >= 2;

        if (needRate) {
            RateUsDialog.show(context);
        }
    }

    /**
     * Returns true only when the tip was shown. A missing all-apps button returns false and leaves
     * the flag set, so a later call tries again; after the tip is shown the flag is cleared and
     * later calls return false.
     */
    public static boolean showTapTip(Launcher launcher) {
        final PreferenceValue<Boolean> tipConfig = HiderPreferenceUtils.SHOW_TAP_TIP.of(launcher);
        final boolean showTip = tipConfig.get();
        if (showTip) {
            final TextView allAppsButton = launcher.getHotseat().getAllAppsButton();
            Log.d(TAG, "show tap tip for:" + allAppsButton);
            if (allAppsButton == null) {
                return false;
            }
            TapTargetView.showFor(launcher,
                    TapTarget.forView(allAppsButton,
                            launcher.getString(R.string.hider_taptip_import_app),
                            "")
                            .outerCircleColor(R.color.hider_taptip_import)
                            .outerCircleAlpha(0.96f)
                            .targetCircleColor(android.R.color.white)
                            .textColor(android.R.color.white)
                            .titleTextColor(android.R.color.white)
                            .descriptionTextColor(android.R.color.white)
                            .dimColor(android.R.color.black)
                            .transparentTarget(false)
                            .tintTarget(true)
                            .textTypeface(Typeface.SANS_SERIF)
                            .titleTextSize(24)
                            .descriptionTextSize(15)
                            .targetRadius(60)
                            .drawShadow(true)
                            .cancelable(false));
            tipConfig.set(false);
            return true;
        }
        return false;
    }

    /**
     * If a launcher is already pending, it is swapped for this one and no new run is posted,
     * because the run already posted will pick it up. For example, requests for A then B before
     * the loader runs load only B. During a load, a repeat of the loading launcher without
     * loadedUI is dropped; anything else becomes pending with a second run queued behind the
     * current one. A repeat of the loaded launcher without loadedUI is ignored.
     */
    public void scheduleLoad(Launcher launcher, boolean loadedUI, LoadCallback callback) {
        synchronized (this) {
            if (pendingLauncher != null) {
                if (launcher != pendingLauncher) {
                    pendingLauncher = launcher;
                }
                return;
            }

            if (loadingLauncher != null) {
                if (!loadedUI && launcher == loadingLauncher) {
                    return;
                }
                pendingLauncher = launcher;
                runOnLoaderThread(() -> finishLoading(callback));
                return;
            }

            if (loadedLauncher != null && !loadedUI && launcher == loadedLauncher) {
                return;
            }

            pendingLauncher = launcher;
            runOnLoaderThread(() -> finishLoading(callback));
        }
    }

    /**
     * Called at the end of finishLoading, so from scheduleLoad it always runs on the loader
     * thread, never on the thread that scheduled the load.
     */
    public interface LoadCallback {
        void onLauncherLoaded(Launcher launcher);
    }
}
