/*
 * Stand-in for Google Play services Drive's DriveId (play-services-drive, not served): the path of a
 * folder or file in the drive's directory. Two ids are equal when they name the same path; a
 * resource that is moved gets a new id.
 */
package com.google.android.gms.drive;

import java.io.File;

public final class DriveId {
    final File file;

    DriveId(File file) {
        this.file = file;
    }

    public DriveFolder asDriveFolder() {
        return new DriveFolder(this);
    }

    public DriveFile asDriveFile() {
        return new DriveFile(this);
    }

    public DriveResource asDriveResource() {
        return new DriveResource(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DriveId && ((DriveId) o).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
