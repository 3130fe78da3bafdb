/*
 * Stand-in for Google Play services Drive's DriveFolder (play-services-drive, not served): a
 * directory of the drive.
 */
package com.google.android.gms.drive;

public class DriveFolder extends DriveResource {
    DriveFolder(DriveId driveId) {
        super(driveId);
    }
}
