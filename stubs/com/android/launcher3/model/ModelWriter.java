/*
 * Stand-in for AOSP Launcher3's ModelWriter, which no registry serves: changes the launcher's items.
 */
package com.android.launcher3.model;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherModel;

public class ModelWriter {
    private final LauncherModel model;

    ModelWriter(LauncherModel model) {
        this.model = model;
    }

    public void addItemToDatabase(ItemInfo item) {
        synchronized (LauncherModel.sBgDataModel) {
            LauncherModel.sBgDataModel.itemsIdMap.add(item);
        }
        model.notifyItemsChanged();
    }

    /**
     * Unlike Launcher3, which rewrites the item's database row, this stub only notifies the model.
     */
    public void updateItemInDatabase(ItemInfo item) {
        model.notifyItemsChanged();
    }

    public void deleteItemFromDatabase(ItemInfo item) {
        synchronized (LauncherModel.sBgDataModel) {
            LauncherModel.sBgDataModel.itemsIdMap.remove(item);
        }
        model.notifyItemsChanged();
    }
}
