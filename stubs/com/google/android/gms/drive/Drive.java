/*
 * Stand-in for the Drive entry point of Google Play services Drive (play-services-drive), which is
 * not served and whose service was shut down. The "drive" of an account is a directory of the app:
 * its root folder is files/drive/<account email> and its app folder files/drive-appdata/<account email>.
 */
package com.google.android.gms.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;

public final class Drive {
    private Drive() {
    }

    public static DriveClient getDriveClient(Context context, GoogleSignInAccount account) {
        return new DriveClient();
    }

    public static DriveResourceClient getDriveResourceClient(Context context, GoogleSignInAccount account) {
        String name = account.getEmail();
        // Unlike the real client, an account whose email can't name a directory throws here.
        if (!DriveResourceClient.isFileName(name)) {
            throw new IllegalArgumentException("the account name can't name a directory: " + name);
        }
        File filesDir = context.getFilesDir();
        return new DriveResourceClient(new File(filesDir, "drive/" + name), new File(filesDir, "drive-appdata/" + name));
    }
}
