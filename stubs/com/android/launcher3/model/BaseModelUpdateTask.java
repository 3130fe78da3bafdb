/*
 * Stand-in for AOSP Launcher3's BaseModelUpdateTask, which no registry serves: a change to the
 * launcher's items, run by the LauncherModel.
 */
package com.android.launcher3.model;

import android.os.UserHandle;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

public abstract class BaseModelUpdateTask {
    private LauncherModel model;

    public void init(LauncherModel model) {
        this.model = model;
    }

    public abstract void execute(BgDataModel dataModel);

    public ModelWriter getModelWriter() {
        return new ModelWriter(model);
    }

    public void bindUpdatedShortcuts(ArrayList<ShortcutInfo> updated, UserHandle user) {
        model.notifyItemsChanged();
    }
}
