/*
 * Stand-in for AOSP Launcher3's BgDataModel, which no registry serves: the launcher's items in
 * memory. Lock the model while touching them.
 */
package com.android.launcher3.model;

import com.android.launcher3.ItemInfo;

import java.util.ArrayList;

public class BgDataModel {
    /**
     * A plain list here, where Launcher3 keys the items by their id.
     */
    public final ArrayList<ItemInfo> itemsIdMap = new ArrayList<>();
}
