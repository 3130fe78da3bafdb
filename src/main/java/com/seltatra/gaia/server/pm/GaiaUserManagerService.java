/*
 * Creates and deletes a guest package's per-user data directories: each method walks a set of
 * virtual user ids and maps each one to a directory through GaiaDirs.getUserDataDir.
 * removeAllUserData takes those ids from the keys of the setting's user state map.
 */
package com.seltatra.gaia.server.pm;

import com.seltatra.gaia.helper.compat.bit32bit64.FileCompat;
import com.seltatra.gaia.os.GaiaDirs;

import java.io.File;
import java.io.IOException;

/**
 * Creates and removes a guest package's data directories, one per virtual user.
 */
public final class GaiaUserManagerService {
    private GaiaUserManagerService() {
    }

    public static void createUserData(PackageSettingG ps, int[] userIds) throws IOException {
        for (int userId : userIds) {
            File dir = GaiaDirs.getUserDataDir(ps.packageName, userId);
            // An existing directory counts as success. Otherwise mkdirs must succeed, and the
            // first user that fails stops the loop, so directories made for earlier users stay in
            // place.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
        }
    }

    public static void removeUserData(PackageSettingG ps, int[] userIds) {
        for (int userId : userIds) {
            FileCompat.delete(GaiaDirs.getUserDataDir(ps.packageName, userId), ps.getSpaceUri());
        }
    }

    public static void removeAllUserData(PackageSettingG ps) {
        int[] userIds = new int[ps.userStateMap.size()];
        for (int i = 0; i < userIds.length; i++) {
            userIds[i] = ps.userStateMap.keyAt(i);
        }
        removeUserData(ps, userIds);
    }
}
