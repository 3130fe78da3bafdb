package com.seltatra.gaia.client.core;

import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GuestAppInfo;

import java.util.List;

/**
 * Hears about the guest apps: what is installed, and each operation's start and finish.
 */
public interface GuestAppObserver {
    /**
     * Gets the installed guests and the operations under way; loadErr holds a load failure, if
     * any.
     */
    void onAppsLoaded(List<GuestAppInfo> appInfos, List<AppProceedInfo> proceedInfos, Throwable loadErr);

    void onProceedStart(AppProceedInfo proceedInfo);

    void onProceedFinish(AppProceedInfo proceedInfo);

    void onAppAdded(GuestAppInfo appInfo);

    void onAppUpdated(GuestAppInfo appInfo);

    void onPackageRemoved(String packageName);
}
