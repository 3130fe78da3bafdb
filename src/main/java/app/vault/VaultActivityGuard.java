/*
 * Base for per-activity lock decisions, in which subclasses supply the VaultHelper.
 * onActivityCreated hands target activities to the helper's handleCreate. shouldLockOnResume asks
 * for a lock only when locking is enabled, the activity's meta-data has no true is_vault_activity
 * flag, and the helper does not report it unlocked. onActivityCreated and the two default checks
 * always return false.
 */
package app.vault;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.seltatra.commons.utils.LogUtils;
import com.seltatra.hider.vault.commons.VaultHelper;
import com.seltatra.hider.vault.commons.VaultUtils;

public abstract  class VaultActivityGuard {
    private static final String VAULT_ACTIVITY_META_KEY = "is_vault_activity";
    private static final String TAG = LogUtils.getTag(VaultActivityGuard.class);

    public boolean onActivityCreated(Activity activity) {
        if (VaultUtils.isTargetActivity(activity)) {
            VaultHelper vaultHelper = getVaultHelper(activity);
            vaultHelper.handleCreate(activity);
        }
        return false;
    }

    public abstract VaultHelper getVaultHelper(Activity activity);

    public boolean isAllowedInVault(Activity activity) {
        return false;
    }

    public boolean isPrivateActivity(Activity activity) {
        return false;
    }

    public boolean shouldLockOnResume(Activity activity) {
        VaultHelper vaultHelper = getVaultHelper(activity);
        if (vaultHelper.isLockEnabled(activity)) {
            PackageManager packageManager = activity.getPackageManager();
            try {
                ComponentName componentName = activity.getComponentName();
                // metaData is filled only because GET_META_DATA is requested, and it can still be
                // null when the activity declares none, hence the check below. A failed lookup is
                // logged and falls through to false, meaning no lock.
                Bundle bundle = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).metaData;
                // Activities flagged through this meta-data entry are never locked.
                boolean isVaultActivity = false;
                if (bundle != null) {
                    isVaultActivity |= bundle.getBoolean(VAULT_ACTIVITY_META_KEY, false);
                }
                if (!isVaultActivity) {
                    return !vaultHelper.isUnlocked(activity);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "onActivityResumed", e);
            }
        }
        return false;
    }
}
