/*
 * Stand-in for Google Play services Drive's Metadata (play-services-drive, not served): what a folder
 * or file of the drive's directory was when it was read (its name, kind and last-modified time).
 */
package com.google.android.gms.drive;

import java.io.File;
import java.util.Date;

public final class Metadata {
    private final DriveId driveId;
    private final String title;
    private final boolean folder;
    private final long modified;

    Metadata(File file) {
        driveId = new DriveId(file);
        title = file.getName();
        folder = file.isDirectory();
        modified = file.lastModified();
    }

    public String getTitle() {
        return title;
    }

    public boolean isFolder() {
        return folder;
    }

    public DriveId getDriveId() {
        return driveId;
    }

    public Date getModifiedDate() {
        return new Date(modified);
    }
}
