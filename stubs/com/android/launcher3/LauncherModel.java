/*
 * Stand-in for AOSP Launcher3's LauncherModel, which no registry serves: runs changes to the
 * launcher's items and tells the launcher of them.
 */
package com.android.launcher3;

import com.android.launcher3.model.BaseModelUpdateTask;
import com.android.launcher3.model.BgDataModel;

public class LauncherModel {
    public static final BgDataModel sBgDataModel = new BgDataModel();

    private volatile Runnable onItemsChanged;

    /** The launcher's rebinding of its items, run after each change. */
    public void setOnItemsChanged(Runnable onItemsChanged) {
        this.onItemsChanged = onItemsChanged;
    }

    public void enqueueModelUpdateTask(BaseModelUpdateTask task) {
        // Runs the task at once on the caller's thread, where Launcher3 queues it to run on its
        // model thread.
        task.init(this);
        task.execute(sBgDataModel);
    }

    public void notifyItemsChanged() {
        Runnable callback = onItemsChanged;
        if (callback != null) {
            callback.run();
        }
    }
}
