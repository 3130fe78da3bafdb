/*
 * Names one private SharedPreferences file and opens it through whichever context a caller passes,
 * keeping no reference to that context.
 */
package com.seltatra.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named shared-preferences file.
 */
public class PrefStore {
    private final String name;

    public PrefStore(String name) {
        this.name = name;
    }

    public SharedPreferences get(Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
