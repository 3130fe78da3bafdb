package com.seltatra.lib.pfs;

import android.content.Context;

/**
 * Told whether a mount succeeded; the target is the file system mounted along with the mounting
 * one, the place its exports go.
 */
public abstract class MountCallback {

    /**
     * Package-private so mount can read it; on success it becomes the mounting system's export
     * target.
     */
    final PrivateFileSystem target;

    /**
     * The context is the caller's; the mount does not need it.
     */
    public MountCallback(PrivateFileSystem target, Context context) {
        this.target = target;
    }

    public abstract void onSuccess();

    public abstract void onFailure();
}
