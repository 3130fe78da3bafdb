/*
 * Stand-in for Google Play services Drive's DriveResource (play-services-drive, not served): a folder
 * or file of the drive, which here is a directory or file of the app.
 */
package com.google.android.gms.drive;

import java.io.File;

public class DriveResource {
    final DriveId driveId;

    DriveResource(DriveId driveId) {
        this.driveId = driveId;
    }

    File file() {
        return driveId.file;
    }
}
