package com.seltatra.gaia.client.stub;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Reaches a package's strings, layouts and view ids by name, so code that runs in any package
 * can use the host package's resources.
 */
public class ResourceHelper {
    private final Resources resources;
    private final String pkg;

    public ResourceHelper(Resources resources, String pkg) {
        this.resources = resources;
        this.pkg = pkg;
    }

    public String getString(String name) {
        // getIdentifier returns 0 for a name that pkg lacks, and getString(0) then throws
        // Resources.NotFoundException.
        return resources.getString(resources.getIdentifier(name, "string", pkg));
    }

    /** Inflates the named layout from the package's resources, without a parent. */
    public View inflateLayout(Context context, String layoutName) {
        // With a null parent, the layout_ attributes on the layout's root view are not applied.
        return LayoutInflater.from(context).inflate(resources.getLayout(resources.getIdentifier(layoutName, "layout", pkg)), null);
    }

    public View findViewByName(View view, String idName) {
        return view.findViewById(resources.getIdentifier(idName, "id", pkg));
    }
}
