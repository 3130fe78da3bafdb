package com.seltatra.hider.vault.commons;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One launcher entry: an activity alias of the app, with its own icon and label.
 */
public class EntryInfo implements VaultEntry {
    /**
     * The alias's class name, which EntryManager compares when choosing the enabled alias.
     */
    private final String id;
    @DrawableRes
    private final int iconResId;
    @StringRes
    private final int label;

    public EntryInfo(String id, @DrawableRes int iconResId, @StringRes int label) {
        this.id = id;
        this.iconResId = iconResId;
        this.label = label;
    }

    /**
     * The alias's class name.
     */
    public String getId() {
        return id;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

    @StringRes
    public int getLabel() {
        return label;
    }

    /**
     * The VaultEntry icon is the alias's icon resource, the same value getIconResId returns.
     */
    @Override
    public int getIcon() {
        return iconResId;
    }
}
