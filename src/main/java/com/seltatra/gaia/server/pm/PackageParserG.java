/*
 * Builds a PackageG from an APK by running the platform's package parser through the reflection
 * wrappers in PackageParserCAG, then copying each parsed field and component into plain objects.
 * It also stores a package as a versioned Parcel blob in the file GaiaDirs gives for its name, and
 * reads it back onto a caller's PackageSettingG. preparePackage needs a setting already attached,
 * because it rewrites the ApplicationInfo and every component's info from it. Component subclasses
 * each hold one parsed component, with its intent filters wrapped in IntentInfo types.
 */
package com.seltatra.gaia.server.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.gaia.os.GaiaDirs;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.naked.metadata.android.content.pm.PackageParserCAG;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a guest's APK into a {@link PackageG} through the platform's package parser, and keeps
 * the parsed package in the gaia directory between runs.
 */
public final class PackageParserG {
    private PackageParserG() {
    }

    /** Parses the APK at apk; throws when the platform parser rejects it. */
    public static PackageG parsePackage(File apk) {
        // A new platform parser is made for each call, and parsing uses flags 0.
        Object parser = PackageParserCAG.L21.ctor().newInstance();
        Object p = PackageParserCAG.L21.parsePackage().call(parser, apk, 0);
        // A null parse result becomes IllegalArgumentException, a RuntimeException, which
        // GuestAppInstaller catches.
        if (p == null) {
            throw new IllegalArgumentException("can't parse " + apk);
        }
        PackageParserCAG.Impl_G.Impl_Package pp = PackageParserCAG.G.Package;
        // Every freshly parsed package starts in State.DEFAULT.
        PackageG pkg = new PackageG(pp.packageName().get(p), PackageG.State.DEFAULT);
        pkg.applicationInfo = pp.applicationInfo().get(p);
        for (Object a : pp.activities().get(p)) {
            pkg.activities.add(new ParsedActivity(PackageParserCAG.G.Activity.info().get(a), a, ActivityIntentInfo::new));
        }
        for (Object a : pp.receivers().get(p)) {
            // Receivers are parsed as activities, so they share ParsedActivity and ActivityInfo.
            pkg.receivers.add(new ParsedActivity(PackageParserCAG.G.Activity.info().get(a), a, ActivityIntentInfo::new));
        }
        for (Object s : pp.services().get(p)) {
            pkg.services.add(new ParsedService(PackageParserCAG.G.Service.info().get(s), s));
        }
        for (Object o : pp.providers().get(p)) {
            pkg.providers.add(new ParsedProvider(PackageParserCAG.G.Provider.info().get(o), o));
        }
        for (Object o : pp.instrumentation().get(p)) {
            pkg.instrumentations.add(new ParsedInstrumentation(PackageParserCAG.G.Instrumentation.info().get(o), o));
        }
        for (Object o : pp.permissions().get(p)) {
            pkg.permissions.add(new ParsedPermission(PackageParserCAG.G.Permission.info().get(o), o));
        }
        for (Object o : pp.permissionGroups().get(p)) {
            pkg.permissionGroups.add(new ParsedPermissionGroup(PackageParserCAG.G.PermissionGroup.info().get(o), o));
        }
        pkg.requestedPermissions = new ArrayList<>(pp.requestedPermissions().get(p));
        pkg.protectedBroadcasts = copy(pp.protectedBroadcasts().get(p));
        pkg.usesLibraries = copy(pp.usesLibraries().get(p));
        pkg.usesLibrariesOptional = copy(pp.usesOptionalLibraries().get(p));
        pkg.configPreferences = pp.configPreferences().get(p);
        pkg.reqFeatures = pp.reqFeatures().get(p);
        pkg.mAppMetaData = pp.mAppMetaData().get(p);
        pkg.mVersionCode = pp.mVersionCode().get(p);
        pkg.mVersionCodeMajor = PackageParserCAG.P28.Package.mVersionCodeMajor().get(p);
        pkg.mVersionName = pp.mVersionName().get(p);
        pkg.mSharedUserId = pp.mSharedUserId().get(p);
        pkg.mSharedUserLabel = pp.mSharedUserLabel().get(p);
        pkg.mPreferredOrder = pp.mPreferredOrder().get(p);
        pkg.splitCodePaths = PackageParserCAG.L21.Package.splitCodePaths().get(p);
        pkg.splitFlags = PackageParserCAG.L21.Package.splitFlags().get(p);
        // fixRuntime runs last, once every field above is filled.
        pkg.fixRuntime();
        return pkg;
    }

    /**
     * Keeps a null list null instead of wrapping it.
     */
    private static <T> ArrayList<T> copy(List<T> list) {
        return list == null ? null : new ArrayList<>(list);
    }

    public static void savePackage(PackageG pkg) {
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(GaiaDirs.getPackageFile(pkg.packageName))) {
            // A version int is written ahead of the package. readPackage reads it back and hands
            // it to createFromParcel, so blobs saved under an older format can be told apart.
            parcel.writeInt(PackageG.CURRENT_VERSION);
            pkg.writeToParcel(parcel, 0);
            out.write(parcel.marshall());
        } catch (IOException e) {
            // Failing to open or write the file surfaces as IllegalStateException, with the
            // IOException as its cause.
            throw new IllegalStateException("can't save " + pkg.packageName, e);
        } finally {
            parcel.recycle();
        }
    }

    /** The package saved for the setting, or null when it is missing or damaged. */
    public static PackageG readPackage(PackageSettingG ps) {
        File file = GaiaDirs.getPackageFile(ps.packageName);
        Parcel parcel = Parcel.obtain();
        try (FileInputStream in = new FileInputStream(file)) {
            // The whole file is read in one call. A short read returns null rather than
            // unmarshalling partial data.
            byte[] bytes = new byte[(int) file.length()];
            if (in.read(bytes) != bytes.length) {
                return null;
            }
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            // The version stored in the file is used, not CURRENT_VERSION.
            int version = parcel.readInt();
            PackageG pkg = PackageG.CREATOR.createFromParcel(parcel, version);
            // The caller's setting is attached to the package after reading.
            pkg.mPackageSettingG = ps;
            return pkg;
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public static void deletePackage(PackageG pkg) {
        // delete's result is ignored, so a missing file is not an error.
        GaiaDirs.getPackageFile(pkg.packageName).delete();
    }

    /**
     * Points the package's ApplicationInfo, and each component's, at where the guest runs: its
     * files, its data directory, its virtual uid and its process.
     */
    public static void preparePackage(PackageG pkg) {
        PackageSettingG ps = pkg.mPackageSettingG;
        ApplicationInfo ai = pkg.applicationInfo;
        // Source and public source share one path, as do the split directories.
        ai.sourceDir = ai.publicSourceDir = ps.apkPath;
        ai.splitSourceDirs = ai.splitPublicSourceDirs = ps.splitCodePaths;
        ai.nativeLibraryDir = ps.libPath;
        // The data directory and uid stored here are always user 0's; getApplicationInfo sets a
        // per-user uid on copies.
        ai.dataDir = GaiaDirs.getUserDataDir(pkg.packageName, 0).getAbsolutePath();
        ai.uid = GaiaUserHandle.getVuid(0, ps.appId);
        ai.enabled = true;
        List<Component<?, ?>> all = new ArrayList<>();
        all.addAll(pkg.activities);
        all.addAll(pkg.receivers);
        all.addAll(pkg.services);
        all.addAll(pkg.providers);
        // The process name defaults to the package name before the loop, so components without
        // their own process inherit it.
        if (ai.processName == null) {
            ai.processName = pkg.packageName;
        }
        // Only activities, receivers, services and providers are included, which makes the
        // ComponentInfo cast hold. Instrumentations and permissions are left untouched.
        for (Component<?, ?> c : all) {
            ComponentInfo info = (ComponentInfo) c.info;
            // Every component shares this one ApplicationInfo object, so later changes to ai show
            // through all of them.
            info.applicationInfo = ai;
            if (info.processName == null) {
                info.processName = ai.processName;
            }
        }
    }

    /** A parsed component: its info, class, metadata and intent filters. */
    public abstract static class Component<II extends IntentInfo, I extends Parcelable> {
        public I info;
        public String className;
        public Bundle metaData;
        public List<II> intents;
        public PackageG owner;

        /**
         * Reads the class name, metadata and filters from the platform's parsed component by
         * reflection. Each filter is wrapped through factory.
         */
        Component(I info, Object parsed, IntentInfoFactory<II> factory) {
            this.info = info;
            this.className = PackageParserCAG.G.Component.className().get(parsed);
            this.metaData = PackageParserCAG.G.Component.metaData().get(parsed);
            this.intents = new ArrayList<>();
            for (IntentFilter filter : PackageParserCAG.G.Component.intents().get(parsed)) {
                intents.add(factory.create(filter));
            }
        }

        /**
         * Fields are read in this order: info, class name, metadata, filter count, then each
         * filter. The writer must use the same order.
         */
        Component(Parcel in, IntentInfoFactory<II> factory) {
            info = in.readParcelable(Component.class.getClassLoader());
            className = in.readString();
            metaData = in.readBundle(Component.class.getClassLoader());
            int count = in.readInt();
            intents = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                intents.add(factory.create(IntentFilter.CREATOR.createFromParcel(in)));
            }
        }

        /**
         * Returns true when any filter lists the action, and false for a component with no
         * filters.
         */
        public boolean hasAction(String action) {
            for (II intent : intents) {
                if (intent.hasAction(action)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Lets Component build the IntentInfo subclass that matches each component kind.
     */
    interface IntentInfoFactory<II> {
        II create(IntentFilter filter);
    }

    public static class ParsedActivity extends Component<ActivityIntentInfo, ActivityInfo> {
        ParsedActivity(ActivityInfo info, Object parsed, IntentInfoFactory<ActivityIntentInfo> factory) {
            super(info, parsed, factory);
        }

        public ParsedActivity(Parcel in) {
            super(in, ActivityIntentInfo::new);
        }
    }

    public static class ParsedService extends Component<ServiceIntentInfo, ServiceInfo> {
        ParsedService(ServiceInfo info, Object parsed) {
            super(info, parsed, ServiceIntentInfo::new);
        }

        public ParsedService(Parcel in) {
            super(in, ServiceIntentInfo::new);
        }
    }

    public static class ParsedProvider extends Component<ProviderIntentInfo, ProviderInfo> {
        ParsedProvider(ProviderInfo info, Object parsed) {
            super(info, parsed, ProviderIntentInfo::new);
        }

        public ParsedProvider(Parcel in) {
            super(in, ProviderIntentInfo::new);
        }
    }

    public static class ParsedInstrumentation extends Component<IntentInfo, InstrumentationInfo> {
        ParsedInstrumentation(InstrumentationInfo info, Object parsed) {
            super(info, parsed, IntentInfo::new);
        }

        public ParsedInstrumentation(Parcel in) {
            super(in, IntentInfo::new);
        }
    }

    public static class ParsedPermission extends Component<IntentInfo, PermissionInfo> {
        ParsedPermission(PermissionInfo info, Object parsed) {
            super(info, parsed, IntentInfo::new);
        }

        public ParsedPermission(Parcel in) {
            super(in, IntentInfo::new);
        }
    }

    public static class ParsedPermissionGroup extends Component<IntentInfo, PermissionGroupInfo> {
        ParsedPermissionGroup(PermissionGroupInfo info, Object parsed) {
            super(info, parsed, IntentInfo::new);
        }

        public ParsedPermissionGroup(Parcel in) {
            super(in, IntentInfo::new);
        }
    }

    /** An intent filter of a parsed component. */
    public static class IntentInfo extends IntentFilter {
        public IntentInfo(IntentFilter filter) {
            super(filter);
        }
    }

    public static class ActivityIntentInfo extends IntentInfo {
        public ParsedActivity activity;

        public ActivityIntentInfo(IntentFilter filter) {
            super(filter);
        }
    }

    public static class ServiceIntentInfo extends IntentInfo {
        public ParsedService service;

        public ServiceIntentInfo(IntentFilter filter) {
            super(filter);
        }
    }

    public static class ProviderIntentInfo extends IntentInfo {
        public ParsedProvider provider;

        public ProviderIntentInfo(IntentFilter filter) {
            super(filter);
        }
    }
}
