/*
 * Stand-in for Google Play services Drive's DriveClient (play-services-drive, not served). The app
 * only keeps it, so it has no members.
 */
package com.google.android.gms.drive;

public class DriveClient {
    DriveClient() {
    }
}
