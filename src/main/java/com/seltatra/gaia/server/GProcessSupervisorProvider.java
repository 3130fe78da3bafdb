/*
 * A content provider that Android creates when the host starts: onCreate attaches the client to
 * the context and registers three binders by name in a static map. Other processes then fetch a
 * binder by calling call("getService", name). Its static helpers find or create a guest's process
 * record in RunningData and stop a package's processes. The data operations do nothing.
 */
package com.seltatra.gaia.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.content.Context;
import android.content.pm.ComponentInfo;

import com.seltatra.gaia.client.stub.GuestClient;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.server.am.ActivityManagerGateway;
import com.seltatra.gaia.server.am.ProcessRecordG;
import com.seltatra.gaia.server.am.RunningData;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.server.am.ProcessSupervisor;
import com.seltatra.gaia.server.pm.GaiaPackageManager;
import com.seltatra.gaia.server.pm.PackageG;
import com.seltatra.gaia.server.pm.PackageManagerService;
import com.seltatra.gaia.server.pm.PackageServiceHub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The gaia server's entry: starts the services when the host starts and hands out their binders
 * by name through {@link #call}.
 */
public class GProcessSupervisorProvider extends ContentProvider {
    public static final String AUTHORITY = "com.app.hider.master.vault.dialer.gaia.provider.GProcessSupervisorProvider";
    public static final String METHOD_GET_SERVICE = "getService";
    public static final String KEY_BINDER = "binder";

    /**
     * Static and concurrent, so the map filled in onCreate can be read from call on binder
     * threads.
     */
    private static final Map<String, IBinder> SERVICES = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        // Runs first because later steps, such as ServerManager's preferences and
        // getOrStartProcess, get the host context and package through GaiaClient.
        GaiaClient.get().attach(getContext());
        PackageManagerService packageService = PackageManagerService.get();
        SERVICES.put("package", packageService);
        SERVICES.put("setting_mgr", new ServerManager.SettingService());
        GaiaPackageManager.getInstance().initialize(packageService);
        // Built last, after the package manager holds the package service; the first
        // ActivityManagerGateway.get() also initialises RunningData.
        SERVICES.put(Context.ACTIVITY_SERVICE, ActivityManagerGateway.get());
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name gets null instead of a bundle.
        if (!METHOD_GET_SERVICE.equals(method)) {
            return null;
        }
        Bundle result = new Bundle();
        // An unknown name still returns a bundle, but its binder entry is null.
        result.putBinder(KEY_BINDER, SERVICES.get(arg));
        return result;
    }

    /**
     * The running process for the component, or a new one when its package may start processes;
     * null when it may not or no virtual pid is free.
     */
    public static ProcessRecordG getOrStartProcess(ComponentInfo info) {
        RunningData data = RunningData.getInstance();
        int uid = info.applicationInfo.uid;
        // Looked up by process name and uid together: each user's copy of a package has its own
        // virtual uid, so each copy gets its own record.
        ProcessRecordG process = data.getProcessByName(info.processName, uid);
        if (process != null) {
            return process;
        }
        if (!ProcessSupervisor.get().canStart(info.packageName)) {
            return null;
        }
        // A negative result means no virtual pid is free.
        int vpid = data.allocateVpid(true, uid, info.packageName, info.processName);
        if (vpid < 0) {
            return null;
        }
        PackageG pkg = PackageServiceHub.get().getPackage(info.packageName);
        // A known package runs under its space package; an unknown one falls back to the host
        // package.
        String spacePackage = pkg != null ? pkg.mPackageSettingG.getSpacePkgName() : GaiaClient.get().getHostPackageName();
        process = new ProcessRecordG(spacePackage, info.packageName, info.processName, vpid, uid,
                GaiaUserHandle.getVuserId(uid), new GuestClient(), GaiaClient.get().getHostContext());
        // Stored so that the next call for the same process name and uid returns this record.
        data.addProcess(process);
        return process;
    }

    /** Guests run in the host's process, which is in front whenever one of them is. */
    public static void bringToForeground(ProcessRecordG process) {
    }

    /** Stops the package's processes in every space. */
    public static void stopPackage(String packageName, int userId) {
        ProcessSupervisor.get().killPackage(packageName);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
