package com.seltatra.gaia.os;

import android.os.Binder;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.PackageManagerClient;

/**
 * Binder facts as a guest sees them.
 */
public final class GaiaBinder {
    private GaiaBinder() {
    }

    /** The running guest's virtual uid; outside a guest, the real calling uid. */
    public static int getCallingUid() {
        // A null current package means no guest runs in this process, so the real binder caller is
        // reported.
        GaiaClient client = GaiaClient.get();
        String packageName = client.getCurrentPackage();
        return packageName == null ? Binder.getCallingUid()
                : PackageManagerClient.getInstance().getPackageUid(packageName, client.getVUserId());
    }
}
