/*
 * Stand-in for Google Play services Drive's DriveFile (play-services-drive, not served): a file of
 * the drive.
 */
package com.google.android.gms.drive;

public class DriveFile extends DriveResource {
    /** The value the real API gives this mode. */
    public static final int MODE_READ_ONLY = 268435456;

    DriveFile(DriveId driveId) {
        super(driveId);
    }
}
