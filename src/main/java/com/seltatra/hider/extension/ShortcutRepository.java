/*
 * Finds guest shortcuts in the launcher model and acts on them. Each public method picks a matcher
 * (by package and virtual user, or by component package) and a callback, then hands both to run.
 * run queues a model update task, which collects the matching shortcuts under the data model's
 * lock and passes them, with itself, to the callback. The callback writes through the task's model
 * writer. All of this happens later, when the model runs the task, not during the call.
 */
package com.seltatra.hider.extension;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.model.BaseModelUpdateTask;
import com.android.launcher3.model.BgDataModel;
import com.seltatra.hider.utils.HiderPkgUtils;
import com.seltatra.hider.utils.LauncherShortcutUtils;

import java.util.ArrayList;

/**
 * Finds and changes guest apps' shortcuts in the launcher's model.
 */
public final class ShortcutRepository {
    private ShortcutRepository() {
    }

    public interface QueryCallback {
        void onShortcuts(BaseModelUpdateTask task, ArrayList<ShortcutInfo> shortcuts);
    }

    private interface Matcher {
        boolean matches(ShortcutInfo info);
    }

    private static Matcher byKey(AppUserKey key) {
        // Keys hold the guest's package while shortcuts hold the prefixed component package, so
        // the name is converted once here. For example, key ("a.b", 10) matches shortcuts of
        // component package "guest:a.b" for user 10 only.
        String componentPackage = HiderPkgUtils.toComponentPackage(key.getPackageName());
        return info -> componentPackage.equals(info.getPackageNameInComponent()) && info.getVuserId() == key.getVuserId();
    }

    /**
     * Takes a component package that is already converted and matches it for every virtual user.
     */
    private static Matcher byComponentPackage(String componentPackage) {
        return info -> componentPackage.equals(info.getPackageNameInComponent());
    }

    private static void run(LauncherModel model, Matcher matcher, QueryCallback change) {
        model.enqueueModelUpdateTask(new BaseModelUpdateTask() {
            @Override
            public void execute(BgDataModel dataModel) {
                ArrayList<ShortcutInfo> found = new ArrayList<>();
                // Only the scan holds the lock; the callback runs after it is released. The
                // matches are the shortcuts present when the task runs, not when it was queued.
                synchronized (dataModel) {
                    for (ItemInfo item : dataModel.itemsIdMap) {
                        if (item instanceof ShortcutInfo && matcher.matches((ShortcutInfo) item)) {
                            found.add((ShortcutInfo) item);
                        }
                    }
                }
                // Called even when nothing matched, with an empty list.
                change.onShortcuts(this, found);
            }
        });
    }

    /**
     * The callback gets the found shortcuts and the task, whose model writer it may use to change
     * them.
     */
    public static void queryShortcuts(LauncherModel model, AppUserKey key, QueryCallback callback) {
        run(model, byKey(key), callback);
    }

    private static QueryCallback progress(int progress) {
        return (task, shortcuts) -> {
            for (ShortcutInfo info : shortcuts) {
                // Each shortcut is changed in memory and then written to the database.
                LauncherShortcutUtils.setProgress(info, progress);
                task.getModelWriter().updateItemInDatabase(info);
            }
        };
    }

    /**
     * Expects the component package, unlike removeShortcutsForPkg, which takes the guest package.
     */
    public static void updateProgressForPkg(LauncherModel model, String componentPackage, int progress) {
        run(model, byComponentPackage(componentPackage), progress(progress));
    }

    public static void updateProgress(LauncherModel model, AppUserKey key, int progress) {
        run(model, byKey(key), progress(progress));
    }

    /** Has the launcher show the packages' shortcuts again. */
    public static void notifyPackagesChanged(LauncherModel model, String... packageNames) {
        model.notifyItemsChanged();
    }

    private static final QueryCallback REMOVE = (task, shortcuts) -> {
        for (ShortcutInfo info : shortcuts) {
            task.getModelWriter().deleteItemFromDatabase(info);
        }
    };

    /**
     * Converts the guest package itself and removes the shortcuts of every virtual user.
     */
    public static void removeShortcutsForPkg(LauncherModel model, String packageName) {
        run(model, byComponentPackage(HiderPkgUtils.toComponentPackage(packageName)), REMOVE);
    }

    public static void removeShortcut(LauncherModel model, AppUserKey key) {
        run(model, byKey(key), REMOVE);
    }

    /** Ends the shortcuts' install state: they show as ready apps. */
    private static final QueryCallback UNBIND = (task, shortcuts) -> {
        for (ShortcutInfo info : shortcuts) {
            info.installProgress = 100;
            task.getModelWriter().updateItemInDatabase(info);
        }
    };

    /**
     * Also expects the component package, like updateProgressForPkg.
     */
    public static void unbindShortcutsForPkg(LauncherModel model, String componentPackage) {
        run(model, byComponentPackage(componentPackage), UNBIND);
    }

    public static void unbindShortcuts(LauncherModel model, AppUserKey key) {
        run(model, byKey(key), UNBIND);
    }
}
