package app.vault;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.VaultHelper;

/**
 * Locks each activity but the vault's own behind the vault UI when it resumes while protection is
 * on and the vault is not open; the vault closes again when the app leaves the foreground.
 */
public class VaultLockGuard extends VaultActivityGuard implements Application.ActivityLifecycleCallbacks {
    private int startedCount;

    @Override
    public VaultHelper getVaultHelper(Activity activity) {
        return VariantManager.getInstance();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (shouldLockOnResume(activity)) {
            VariantManager.getInstance().lock(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (--startedCount == 0) {
            VariantManager.getInstance().setUnlocked(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
