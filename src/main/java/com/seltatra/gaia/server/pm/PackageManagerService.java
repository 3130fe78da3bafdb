/*
 * Answers package queries against the packages held by PackageServiceHub, and keeps that table in
 * step through GaiaPackageManager's change callbacks. Lookups by name go through getPackage, and
 * component lookups match a class name within one package. Intent queries go through query, which
 * walks every hub package and either matches an explicit component by class name or tests each
 * component's intent filters. Uids come from a setting's app id and a virtual user id through
 * GaiaUserHandle.getVuid. Component enabled states are kept only in an in-memory map guarded by
 * this object's lock.
 */
package com.seltatra.gaia.server.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Parcelable;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.remote.PermissionGroup;
import com.seltatra.gaia.server.IPackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The package service ("package"): answers for the guest packages and their components, from the
 * hub's table of packages.
 */
public class PackageManagerService extends IPackageManager.Stub implements GaiaPackageManager.PackageChangeListener {
    private static final PackageManagerService INSTANCE = new PackageManagerService();
    /**
     * One entry per component name. The userId argument is not part of the key, so a stored state
     * answers for every user. The map starts empty with each new instance.
     */
    private final Map<ComponentName, Integer> enabledSettings = new HashMap<>();

    public static PackageManagerService get() {
        return INSTANCE;
    }

    /** An app id that no guest package has. */
    int nextAppId() {
        // Starts at the platform's first application uid (10000) and ends one above the highest
        // app id in use. With app ids 10000 and 10005 it returns 10006; with no packages it
        // returns 10000. Gaps below the highest id are not reused.
        int appId = android.os.Process.FIRST_APPLICATION_UID;
        for (PackageG pkg : getPackages()) {
            if (pkg.mPackageSettingG != null && pkg.mPackageSettingG.appId >= appId) {
                appId = pkg.mPackageSettingG.appId + 1;
            }
        }
        return appId;
    }

    /** The package manager's packages, in every state, go into the hub's table. */
    @Override
    public void onPackageAdded(PackageG pkg) {
        PackageServiceHub.get().addPackage(pkg);
    }

    @Override
    public void onPackageRemoved(String packageName) {
        // The hub removes by PackageG, so the name is looked up first. A name the hub doesn't hold
        // is ignored.
        PackageG pkg = getPackage(packageName);
        if (pkg != null) {
            PackageServiceHub.get().removePackage(pkg);
        }
    }

    @Override
    public void onPackageStateChanged(PackageG pkg) {
        // Re-registers the package with the hub, the same as onPackageAdded.
        PackageServiceHub.get().addPackage(pkg);
    }

    PackageG getPackage(String packageName) {
        // A null name yields null without asking the hub, so callers only need to check the
        // result.
        return packageName == null ? null : PackageServiceHub.get().getPackage(packageName);
    }

    private List<PackageG> getPackages() {
        return PackageServiceHub.get().getPackages();
    }

    /** The component's info, or null. */
    private static <T extends Parcelable> T find(List<? extends PackageParserG.Component<?, T>> components, ComponentName name) {
        for (PackageParserG.Component<?, T> c : components) {
            // Only the class name is compared; callers choose the package beforehand. The first
            // match wins.
            if (name.getClassName().equals(c.className)) {
                return c.info;
            }
        }
        return null;
    }

    private static ApplicationInfo copy(ApplicationInfo info) {
        // Uses the platform copy constructor, so setting uid on the result at 374 leaves the
        // package's own ApplicationInfo untouched.
        return info == null ? null : new ApplicationInfo(info);
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return getPackage(packageName) != null;
    }

    @Override
    public boolean isPackageEnabled(String packageName) {
        PackageG pkg = getPackage(packageName);
        // An installed package whose isRightState is false counts as disabled.
        return pkg != null && pkg.isRightState();
    }

    /** Granted when the guest asks for the permission and the host holds it. */
    @Override
    public int checkPermission(String permName, String packageName, int userId) {
        PackageG pkg = getPackage(packageName);
        // Denied without asking the host when the guest never requested the permission. Otherwise
        // the host app's own grant decides, and userId plays no part.
        if (pkg == null || !pkg.hasRequestedPermission(permName)) {
            return PackageManager.PERMISSION_DENIED;
        }
        return GaiaClient.get().getHostContext().checkSelfPermission(permName);
    }

    @Override
    public int checkPackageSignature(String packageName, int userId) {
        // Any installed guest gets SIGNATURE_MATCH; no certificates are compared.
        return getPackage(packageName) != null ? PackageManager.SIGNATURE_MATCH : PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags, int userId, boolean normalized) {
        PackageG pkg = getPackage(packageName);
        if (pkg == null) {
            return null;
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg.packageName;
        info.versionCode = pkg.mVersionCode;
        info.setLongVersionCode(pkg.getLongVersionCode());
        info.versionName = pkg.mVersionName;
        info.sharedUserId = pkg.mSharedUserId;
        info.applicationInfo = getApplicationInfo(packageName, flags, userId);
        // Each component array is filled only when its flag is set. infos returns null rather than
        // an empty array when the package has none of that kind.
        if ((flags & PackageManager.GET_ACTIVITIES) != 0) {
            info.activities = infos(pkg.activities, new ActivityInfo[0]);
        }
        if ((flags & PackageManager.GET_RECEIVERS) != 0) {
            info.receivers = infos(pkg.receivers, new ActivityInfo[0]);
        }
        if ((flags & PackageManager.GET_SERVICES) != 0) {
            info.services = infos(pkg.services, new ServiceInfo[0]);
        }
        if ((flags & PackageManager.GET_PROVIDERS) != 0) {
            info.providers = infos(pkg.providers, new ProviderInfo[0]);
        }
        // Both permission arrays are set together, and only when the package has a
        // requested-permission list.
        if ((flags & PackageManager.GET_PERMISSIONS) != 0 && pkg.requestedPermissions != null) {
            info.requestedPermissions = pkg.requestedPermissions.toArray(new String[0]);
            info.permissions = infos(pkg.permissions, new PermissionInfo[0]);
        }
        return info;
    }

    /**
     * The array argument gives toArray its element type. An empty component list yields null.
     */
    private static <T extends Parcelable> T[] infos(List<? extends PackageParserG.Component<?, T>> components, T[] array) {
        List<T> result = new ArrayList<>();
        for (PackageParserG.Component<?, T> c : components) {
            result.add(c.info);
        }
        return result.isEmpty() ? null : result.toArray(array);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) {
        PackageG pkg = getPackage(packageName);
        if (pkg == null) {
            return null;
        }
        ApplicationInfo info = copy(pkg.applicationInfo);
        if (info != null && pkg.mPackageSettingG != null) {
            // Replaces the user-0 uid that preparePackage stored with one built from the requested
            // user and the package's app id.
            info.uid = GaiaUserHandle.getVuid(userId, pkg.mPackageSettingG.appId);
        }
        return info;
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) {
        PackageG pkg = getPackage(componentName.getPackageName());
        // The info is returned without copying, so callers share the package's own instance; flags
        // and userId are not used.
        return pkg == null ? null : find(pkg.activities, componentName);
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) {
        PackageG pkg = getPackage(componentName.getPackageName());
        return pkg == null ? null : find(pkg.receivers, componentName);
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) {
        PackageG pkg = getPackage(componentName.getPackageName());
        return pkg == null ? null : find(pkg.services, componentName);
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) {
        PackageG pkg = getPackage(componentName.getPackageName());
        return pkg == null ? null : find(pkg.providers, componentName);
    }

    /** The components of the packages that the hub serves, of the kind that kind picks. */
    private List<ResolveInfo> query(Intent intent, String resolvedType, int kind) {
        List<ResolveInfo> result = new ArrayList<>();
        ComponentName component = intent.getComponent();
        // An explicit resolvedType wins over the intent's own type.
        String type = resolvedType != null ? resolvedType : intent.getType();
        for (PackageG pkg : PackageServiceHub.get().getPackages()) {
            // An explicit component's package takes precedence over setPackage. With neither,
            // every hub package is searched; otherwise only the package with that name is.
            String packageName = component != null ? component.getPackageName() : intent.getPackage();
            if (packageName != null && !packageName.equals(pkg.packageName)) {
                continue;
            }
            // kind 0 selects activities, 1 receivers, 2 services, and any other value providers;
            // the query methods below pass 0 to 3.
            List<? extends PackageParserG.Component<?, ?>> components = kind == 0 ? pkg.activities
                    : kind == 1 ? pkg.receivers : kind == 2 ? pkg.services : pkg.providers;
            for (PackageParserG.Component<?, ?> c : components) {
                IntentFilter matched = null;
                // With an explicit component, filters are skipped and ri.filter stays null.
                // Otherwise the first filter whose match result is non-negative is kept, and
                // components with no matching filter are dropped. The last match argument is only
                // a log tag.
                if (component != null) {
                    if (!component.getClassName().equals(c.className)) {
                        continue;
                    }
                } else {
                    for (IntentFilter filter : c.intents) {
                        if (filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                                intent.getCategories(), "gaia") >= 0) {
                            matched = filter;
                            break;
                        }
                    }
                    if (matched == null) {
                        continue;
                    }
                }
                ResolveInfo ri = new ResolveInfo();
                ri.filter = matched;
                // Receivers carry ActivityInfo, so they land in activityInfo. Anything that is not
                // an activity or a service is cast to ProviderInfo.
                if (c.info instanceof ActivityInfo) {
                    ri.activityInfo = (ActivityInfo) c.info;
                } else if (c.info instanceof ServiceInfo) {
                    ri.serviceInfo = (ServiceInfo) c.info;
                } else {
                    ri.providerInfo = (ProviderInfo) c.info;
                }
                result.add(ri);
            }
        }
        return result;
    }

    @Override
    public ParceledListSliceG queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSliceG<>(query(intent, resolvedType, 0));
    }

    @Override
    public ParceledListSliceG queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSliceG<>(query(intent, resolvedType, 1));
    }

    @Override
    public ParceledListSliceG queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSliceG<>(query(intent, resolvedType, 2));
    }

    @Override
    public ParceledListSliceG queryIntentProviders(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSliceG<>(query(intent, resolvedType, 3));
    }

    private static ResolveInfo first(List<ResolveInfo> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        // Both resolveIntent and resolveActivity return the first activity match in hub order;
        // nothing ranks the matches by priority.
        return first(query(intent, resolvedType, 0));
    }

    @Override
    public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) {
        return first(query(intent, resolvedType, 0));
    }

    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        return first(query(intent, resolvedType, 2));
    }

    @Override
    public boolean verifyIntentComponent(ComponentName componentName, Intent intent, String resolvedType) {
        // Copies the intent with its component cleared and its package set to the target's. query
        // then matches by filters within that one package, and the result is true when an activity
        // or service there with that class name matches.
        Intent target = new Intent(intent).setComponent(null).setPackage(componentName.getPackageName());
        for (List<ResolveInfo> list : new List[]{query(target, resolvedType, 0), query(target, resolvedType, 2)}) {
            for (ResolveInfo ri : list) {
                // Only kinds 0 and 2 are queried, so each ResolveInfo has activityInfo or
                // serviceInfo set.
                ComponentInfo ci = ri.activityInfo != null ? ri.activityInfo : ri.serviceInfo;
                if (ci.name.equals(componentName.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        for (PackageG pkg : PackageServiceHub.get().getPackages()) {
            for (PackageParserG.ParsedProvider p : pkg.providers) {
                // An authority string may list several names separated by ';' and must match one
                // of them exactly. The first provider in hub order wins.
                if (p.info.authority != null && java.util.Arrays.asList(p.info.authority.split(";")).contains(authority)) {
                    return p.info;
                }
            }
        }
        return null;
    }

    /** The providers that run in the process named processName. */
    @Override
    public ParceledListSliceG getRunningPackages(String processName, int flags, int userId) {
        List<ProviderInfo> result = new ArrayList<>();
        for (PackageG pkg : PackageServiceHub.get().getPackages()) {
            for (PackageParserG.ParsedProvider p : pkg.providers) {
                // preparePackage fills a provider's null process name with the app's process name,
                // so providers in the default process match that name.
                if (processName.equals(p.info.processName)) {
                    result.add(p.info);
                }
            }
        }
        return new ParceledListSliceG<>(result);
    }

    @Override
    public synchronized void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) {
        enabledSettings.put(componentName, newState);
    }

    @Override
    public synchronized int getComponentEnabledSetting(ComponentName componentName, int userId) {
        Integer state = enabledSettings.get(componentName);
        // A component never set reports COMPONENT_ENABLED_STATE_DEFAULT.
        return state == null ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : state;
    }

    @Override
    public GuestAppInfo getGuestAppInfo(String packageName) {
        PackageG pkg = getPackage(packageName);
        return pkg == null ? null : pkg.getAppInfo();
    }

    @Override
    public List<GuestAppInfo> getInstalledGuestApps() {
        List<GuestAppInfo> result = new ArrayList<>();
        for (PackageG pkg : getPackages()) {
            result.add(pkg.getAppInfo());
        }
        return result;
    }

    @Override
    public ParceledListSliceG getInstalledApplications(int flags, int userId) {
        List<ApplicationInfo> result = new ArrayList<>();
        for (PackageG pkg : getPackages()) {
            // Each entry is a fresh copy carrying the uid for userId.
            result.add(getApplicationInfo(pkg.packageName, flags, userId));
        }
        return new ParceledListSliceG<>(result);
    }

    /** The guests' PackageInfos. */
    @Override
    public ParceledListSliceG getRunningApplications(int flags, int userId) {
        List<PackageInfo> result = new ArrayList<>();
        for (PackageG pkg : getPackages()) {
            // Built with the caller's flags, so component arrays appear only when the flags ask
            // for them.
            result.add(getPackageInfo(pkg.packageName, flags, userId, false));
        }
        return new ParceledListSliceG<>(result);
    }

    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) {
        for (PackageG pkg : getPackages()) {
            for (PackageParserG.ParsedPermission p : pkg.permissions) {
                // Returns the first permission with this name across packages, in hub order.
                if (name.equals(p.info.name)) {
                    return p.info;
                }
            }
        }
        return null;
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        // Linear search over a list that getAllPermissionGroups rebuilds on every call.
        for (PermissionGroupInfo info : getAllPermissionGroups(flags)) {
            if (name.equals(info.name)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
        List<PermissionGroupInfo> result = new ArrayList<>();
        for (PackageG pkg : getPackages()) {
            for (PackageParserG.ParsedPermissionGroup g : pkg.permissionGroups) {
                result.add(g.info);
            }
        }
        return result;
    }

    /** The guest's dangerous permissions, to be asked for from the space package that runs it. */
    @Override
    public List<PermissionGroup> getPermissionGroups(String packageName) {
        List<PermissionGroup> result = new ArrayList<>();
        PackageG pkg = getPackage(packageName);
        if (pkg == null || pkg.requestedPermissions == null) {
            return result;
        }
        PackageManager pm = GaiaClient.get().getHostPackageManager();
        List<String> dangerous = new ArrayList<>();
        for (String permission : pkg.requestedPermissions) {
            try {
                // Each requested permission's protection level is read from the host's package
                // manager. Permissions the host doesn't know are skipped.
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                if (info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                    dangerous.add(permission);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Returns at most one group, keyed by the setting's space package name and holding every
        // dangerous permission. It returns none when nothing is dangerous or the package has no
        // setting.
        if (!dangerous.isEmpty() && pkg.mPackageSettingG != null) {
            result.add(new PermissionGroup(pkg.mPackageSettingG.getSpacePkgName(), dangerous.toArray(new String[0])));
        }
        return result;
    }

    @Override
    public int getPackageUid(String packageName, int userId) {
        PackageG pkg = getPackage(packageName);
        // Returns -1 for an unknown package or one without a setting.
        return pkg == null || pkg.mPackageSettingG == null ? -1 : GaiaUserHandle.getVuid(userId, pkg.mPackageSettingG.appId);
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        List<String> result = new ArrayList<>();
        for (PackageG pkg : getPackages()) {
            // Several guests may share an app id, so more than one name can come back. The method
            // returns null, not an empty array, when none match.
            if (pkg.mPackageSettingG != null && pkg.mPackageSettingG.appId == GaiaUserHandle.getVuid(0, uid)) {
                result.add(pkg.packageName);
            }
        }
        return result.isEmpty() ? null : result.toArray(new String[0]);
    }

    @Override
    public String getNameForUid(int uid) {
        String[] names = getPackagesForUid(uid);
        // When several packages share the uid, the first one in hub order is returned.
        return names == null ? null : names[0];
    }
}
