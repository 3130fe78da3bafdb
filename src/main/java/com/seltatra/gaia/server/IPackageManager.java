/*
 * Defines a Binder remote interface for package, component, permission and guest-app queries,
 * along with both ends of the call and a do-nothing implementation. Stub.asInterface gives a
 * caller either the Stub subclass itself, when it lives in the same process, or a Proxy that
 * writes the interface token and arguments into a Parcel and sends a numbered transaction.
 * Stub.onTransact checks that token, reads the arguments back in the same order, calls the
 * subclass and writes a status header and the result. ParcelUtils fixes how nullable objects and
 * lists are encoded, so writer and reader must keep identical field order and transaction codes.
 */
package com.seltatra.gaia.server;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.remote.PermissionGroup;

import java.util.List;

/**
 * Each method here becomes one Binder transaction. The code it travels under comes from the
 * matching TRANSACTION_ constant in Stub, not from the order of these declarations. Every method
 * declares RemoteException because a Proxy call can fail in transport.
 */
public interface IPackageManager extends IInterface {
    /**
     * The Proxy writes this as the first item of each request, and Stub.onTransact checks it. The
     * Stub also registers itself under this string for local lookup. Both processes must use the
     * identical string or the token check fails.
     */
    String DESCRIPTOR = "com.seltatra.gaia.server.IPackageManager";

    /**
     * Sent under code FIRST_CALL_TRANSACTION + 8. The request holds componentName and intent, each
     * as a presence int followed by its body when non-null, then resolvedType. The reply holds one
     * int, and any nonzero value reads back as true.
     */
    boolean verifyIntentComponent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException;

    /**
     * Code + 30: packageName and then userId go out. The int the implementation returns comes back
     * unchanged, with no interpretation on either side.
     */
    int getPackageUid(String packageName, int userId) throws RemoteException;

    /**
     * Code + 14: the request holds intent (presence int plus body), resolvedType, flags and userId
     * in that order. A null result crosses as a lone 0 int, and the Proxy rebuilds it as null.
     */
    ParceledListSliceG queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code + 25: only flags and userId are sent, with no intent or name. The returned slice uses
     * the same presence-flag encoding as the other parcelable results.
     */
    ParceledListSliceG getInstalledApplications(int flags, int userId) throws RemoteException;

    /**
     * Code + 9. The request layout is the same as for resolveService and resolveActivity, so only
     * the transaction code tells the three apart on the receiving side. Swapping one constant
     * would silently call the wrong method.
     */
    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code + 12: keyed by the authority string rather than an Intent, followed by flags and
     * userId. A ProviderInfo or null comes back.
     */
    ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException;

    /**
     * Code + 0: this method takes no user id, so the request is just the token and packageName.
     * The reply is an int where 0 means false.
     */
    boolean isPackageInstalled(String packageName) throws RemoteException;

    /**
     * Code + 32: the reply is written with writeStringArray and read with createStringArray. A
     * null array therefore comes back as null and an empty array as an empty array, so callers can
     * tell the two apart.
     */
    String[] getPackagesForUid(int uid) throws RemoteException;

    /**
     * Code + 10, with the same four-field request as resolveIntent.
     */
    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code + 4: componentName goes first with its presence int. A null component is sent as a
     * single 0 and reaches the implementation as null.
     */
    ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code + 13: returns the matching activities packed in one ParceledListSliceG, which may be
     * null.
     */
    ParceledListSliceG queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code + 1: the request holds permName, packageName and userId in that order. Both String
     * fields use writeString, so either can be null and arrives as null.
     */
    int checkPermission(String permName, String packageName, int userId) throws RemoteException;

    /**
     * Code + 23: only flags and userId are sent. The result is encoded like that of
     * getInstalledApplications.
     */
    ParceledListSliceG getRunningApplications(int flags, int userId) throws RemoteException;

    /**
     * Code + 27: the request holds the name and flags only, with no user id.
     */
    PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException;

    /**
     * Code + 21: one packageName goes in and one nullable GuestAppInfo comes out, decoded with
     * GuestAppInfo.CREATOR.
     */
    GuestAppInfo getGuestAppInfo(String packageName) throws RemoteException;

    /**
     * Code + 15, with the request layout shared by the other queryIntent methods.
     */
    ParceledListSliceG queryIntentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code + 11; the request layout is the one shared with resolveIntent.
     */
    ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Code + 22: the request carries only the interface token. The reply list is written by
     * ParcelUtils.writeParcelList, where a count of -1 stands for a null list.
     */
    List<GuestAppInfo> getInstalledGuestApps() throws RemoteException;

    /**
     * Code + 31: the uid goes out as one int. The name comes back through writeString and
     * readString, so a null name survives the trip as null.
     */
    String getNameForUid(int uid) throws RemoteException;

    /**
     * Code + 28: the request holds the name and flags, with no user id. The result is a nullable
     * PermissionGroupInfo.
     */
    PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException;

    /**
     * Code + 6: same request layout as getActivityInfo, but the reply is decoded with
     * ServiceInfo.CREATOR.
     */
    ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code + 29: returns a typed list rather than a ParceledListSliceG. The list is encoded by
     * writeParcelList and rebuilt with createTypedArrayList.
     */
    List<PermissionGroupInfo> getAllPermissionGroups(int flags) throws RemoteException;

    /**
     * Code + 26: keyed by packageName alone. The list of PermissionGroup travels in the
     * writeParcelList layout.
     */
    List<PermissionGroup> getPermissionGroups(String packageName) throws RemoteException;

    /**
     * Travels under TRANSACTION_getPackageInfoByFlags (code + 3). The normalized flag is sent as
     * int 1 or 0 after packageName, flags and userId. The Stub turns any nonzero value back into
     * true.
     */
    PackageInfo getPackageInfo(String packageName, int flags, int userId, boolean normalized) throws RemoteException;

    /**
     * Code + 2: the request holds packageName and userId. The int result is passed through as is.
     */
    int checkPackageSignature(String packageName, int userId) throws RemoteException;

    /**
     * Code + 7: the request matches getActivityInfo, and the reply is decoded with
     * ProviderInfo.CREATOR.
     */
    ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code + 17: takes a processName string where other list calls take an Intent, then flags and
     * userId.
     */
    ParceledListSliceG getRunningPackages(String processName, int flags, int userId) throws RemoteException;

    /**
     * Code + 20: the request holds packageName only, and a nonzero reply int means true.
     */
    boolean isPackageEnabled(String packageName) throws RemoteException;

    /**
     * Code + 19: the request holds componentName and then userId, with no flags. The reply int is
     * returned as is.
     */
    int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException;

    /**
     * Code + 24: the request holds packageName, flags and userId, and the result is a nullable
     * ApplicationInfo.
     */
    ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Code + 18: the only void method. The reply still carries the status header, so the Proxy
     * waits for it and throws an exception the Stub side reported, even though there is no value
     * to read.
     */
    void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException;

    /**
     * Code + 5: receivers are described with ActivityInfo. This method and getActivityInfo both
     * decode the reply with ActivityInfo.CREATOR and differ only in transaction code.
     */
    ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * Code + 16: same request layout as the other queryIntent methods.
     */
    ParceledListSliceG queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Receiving end of the interface. A concrete subclass supplies the methods, and onTransact
     * turns each incoming Parcel into one call on them. Being abstract, Stub adds nothing beyond
     * decoding, dispatch and the asInterface factory.
     */
    abstract class Stub extends Binder implements IPackageManager {
        /**
         * Transaction codes are fixed offsets 0 through 32 from IBinder.FIRST_CALL_TRANSACTION,
         * one per method. The Proxy sends these same constants and onTransact switches on them, so
         * within one build they agree. A peer compiled with a different numbering would have its
         * calls land on other methods, because the number alone selects the case.
         */
        static final int TRANSACTION_isPackageInstalled = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_checkPermission = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_checkPackageSignature = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getPackageInfoByFlags = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getActivityInfo = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getReceiverInfo = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getServiceInfo = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getProviderInfo = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_verifyIntentComponent = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_resolveIntent = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_resolveService = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_resolveActivity = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_resolveContentProvider = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_queryIntentActivities = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_queryIntentServices = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_queryIntentProviders = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_queryIntentReceivers = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_getRunningPackages = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_setComponentEnabledSetting = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_getComponentEnabledSetting = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_isPackageEnabled = (IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_getGuestAppInfo = (IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_getInstalledGuestApps = (IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_getRunningApplications = (IBinder.FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_getApplicationInfo = (IBinder.FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_getInstalledApplications = (IBinder.FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_getPermissionGroups = (IBinder.FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_getPermissionInfo = (IBinder.FIRST_CALL_TRANSACTION + 27);
        static final int TRANSACTION_getPermissionGroupInfo = (IBinder.FIRST_CALL_TRANSACTION + 28);
        static final int TRANSACTION_getAllPermissionGroups = (IBinder.FIRST_CALL_TRANSACTION + 29);
        static final int TRANSACTION_getPackageUid = (IBinder.FIRST_CALL_TRANSACTION + 30);
        static final int TRANSACTION_getNameForUid = (IBinder.FIRST_CALL_TRANSACTION + 31);
        static final int TRANSACTION_getPackagesForUid = (IBinder.FIRST_CALL_TRANSACTION + 32);

        public Stub() {
            // attachInterface records this object and DESCRIPTOR on the Binder, which later lets
            // queryLocalInterface return it directly. Without this step even in-process callers
            // would be given a Proxy and pay for marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If an IPackageManager was attached under DESCRIPTOR in
         * this process, it returns that object; otherwise it returns a new Proxy around the
         * binder. A fresh Proxy is made on each call, and it holds only the IBinder, so several
         * Proxies wrapping the same binder act alike.
         */
        public static IPackageManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                // If the local object registered under this descriptor is not an IPackageManager,
                // the code falls through to a Proxy over the same binder, and calls then go
                // through transact even in-process.
                return local != null && local instanceof IPackageManager ? (IPackageManager) local : new IPackageManager.Stub.Proxy(binder);
            }
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own Binder, so the object handed out is this instance.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int transactionFlags) throws RemoteException {
            // Only method codes carry an interface token. INTERFACE_TRANSACTION and other system
            // codes lie outside this range and are sent without one, so they skip the check. A
            // code inside the range is rejected by enforceInterface when its token differs from
            // DESCRIPTOR.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case TRANSACTION_isPackageInstalled: {
                    String packageName = data.readString();
                    // The lines after this call run only if the implementation returned normally.
                    // An exception from it leaves onTransact before writeNoException, so no
                    // success header is written.
                    boolean result = this.isPackageInstalled(packageName);
                    // writeNoException puts the status header first, which is what the Proxy's
                    // readException consumes before it reads the value.
                    reply.writeNoException();
                    // The boolean goes out as 1 or 0 because the Proxy reads an int and compares
                    // it with 0.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_checkPermission: {
                    String permName = data.readString();
                    String packageName = data.readString();
                    // userId is read after both strings because checkPermission on the Proxy
                    // writes it last.
                    int userId = data.readInt();
                    int result = this.checkPermission(permName, packageName, userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_checkPackageSignature: {
                    String packageName = data.readString();
                    int userId = data.readInt();
                    int result = this.checkPackageSignature(packageName, userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPackageInfoByFlags: {
                    String packageName = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    // Decodes the normalized argument that the Proxy wrote as 1 or 0; any nonzero
                    // int counts as true.
                    boolean normalized = data.readInt() != 0;
                    // The constant is named getPackageInfoByFlags but dispatches to
                    // getPackageInfo.
                    PackageInfo result = this.getPackageInfo(packageName, flags, userId, normalized);
                    reply.writeNoException();
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a method result while it
                    // is flattened. A null result is written by ParcelUtils as a single 0 int, and
                    // the flag is then unused.
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getActivityInfo: {
                    // Reads the presence int first. A 0 yields a null componentName without
                    // consuming further bytes, so flags and userId are still read from the right
                    // position.
                    ComponentName componentName = ParcelUtils.readParcelable(data, ComponentName.CREATOR);
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ActivityInfo result = this.getActivityInfo(componentName, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getReceiverInfo: {
                    // Same read sequence as getActivityInfo; only the code routes it to
                    // getReceiverInfo.
                    ComponentName componentName = ParcelUtils.readParcelable(data, ComponentName.CREATOR);
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ActivityInfo result = this.getReceiverInfo(componentName, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getServiceInfo: {
                    ComponentName componentName = ParcelUtils.readParcelable(data, ComponentName.CREATOR);
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ServiceInfo result = this.getServiceInfo(componentName, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getProviderInfo: {
                    ComponentName componentName = ParcelUtils.readParcelable(data, ComponentName.CREATOR);
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ProviderInfo result = this.getProviderInfo(componentName, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_verifyIntentComponent: {
                    ComponentName componentName = ParcelUtils.readParcelable(data, ComponentName.CREATOR);
                    // The intent follows the component in the same presence-plus-body form, so the
                    // two must be read in this order.
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    // resolvedType was written with writeString, so it may arrive as null.
                    String resolvedType = data.readString();
                    boolean result = this.verifyIntentComponent(componentName, intent, resolvedType);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_resolveIntent: {
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ResolveInfo result = this.resolveIntent(intent, resolvedType, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_resolveService: {
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ResolveInfo result = this.resolveService(intent, resolvedType, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_resolveActivity: {
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ResolveInfo result = this.resolveActivity(intent, resolvedType, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_resolveContentProvider: {
                    // The authority is read as a plain string with no presence int, because the
                    // Proxy writes it with writeString.
                    String authority = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ProviderInfo result = this.resolveContentProvider(authority, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_queryIntentActivities: {
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ParceledListSliceG result = this.queryIntentActivities(intent, resolvedType, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_queryIntentServices: {
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ParceledListSliceG result = this.queryIntentServices(intent, resolvedType, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_queryIntentProviders: {
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ParceledListSliceG result = this.queryIntentProviders(intent, resolvedType, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_queryIntentReceivers: {
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ParceledListSliceG result = this.queryIntentReceivers(intent, resolvedType, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getRunningPackages: {
                    // processName is a plain string, so a null name arrives as null.
                    String processName = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ParceledListSliceG result = this.getRunningPackages(processName, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setComponentEnabledSetting: {
                    ComponentName componentName = ParcelUtils.readParcelable(data, ComponentName.CREATOR);
                    // newState, flags and userId are three bare ints whose meaning is left to the
                    // implementation. Their order here must match the Proxy's writes.
                    int newState = data.readInt();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    this.setComponentEnabledSetting(componentName, newState, flags, userId);
                    // No value is returned, yet the header is still written, because the Proxy
                    // calls readException on every reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getComponentEnabledSetting: {
                    ComponentName componentName = ParcelUtils.readParcelable(data, ComponentName.CREATOR);
                    int userId = data.readInt();
                    int result = this.getComponentEnabledSetting(componentName, userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isPackageEnabled: {
                    String packageName = data.readString();
                    boolean result = this.isPackageEnabled(packageName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getGuestAppInfo: {
                    String packageName = data.readString();
                    GuestAppInfo result = this.getGuestAppInfo(packageName);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getInstalledGuestApps: {
                    // There are no arguments to read; the request holds only the token.
                    List<GuestAppInfo> result = this.getInstalledGuestApps();
                    reply.writeNoException();
                    // Typed lists go through writeParcelList rather than writeParcelable. The
                    // layout is a count, or -1 for null, followed by one presence int and body per
                    // element, which the Proxy reads back with createTypedArrayList.
                    ParcelUtils.writeParcelList(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getRunningApplications: {
                    // flags precede userId here, as for getInstalledApplications.
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ParceledListSliceG result = this.getRunningApplications(flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getApplicationInfo: {
                    String packageName = data.readString();
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ApplicationInfo result = this.getApplicationInfo(packageName, flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getInstalledApplications: {
                    int flags = data.readInt();
                    int userId = data.readInt();
                    ParceledListSliceG result = this.getInstalledApplications(flags, userId);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getPermissionGroups: {
                    String packageName = data.readString();
                    List<PermissionGroup> result = this.getPermissionGroups(packageName);
                    reply.writeNoException();
                    ParcelUtils.writeParcelList(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getPermissionInfo: {
                    // Permission lookups carry no user id, so only the name and flags are read.
                    String name = data.readString();
                    int flags = data.readInt();
                    PermissionInfo result = this.getPermissionInfo(name, flags);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getPermissionGroupInfo: {
                    String name = data.readString();
                    int flags = data.readInt();
                    PermissionGroupInfo result = this.getPermissionGroupInfo(name, flags);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getAllPermissionGroups: {
                    // getAllPermissionGroups takes only flags, so this single int is the whole
                    // argument list.
                    int flags = data.readInt();
                    List<PermissionGroupInfo> result = this.getAllPermissionGroups(flags);
                    reply.writeNoException();
                    ParcelUtils.writeParcelList(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getPackageUid: {
                    String packageName = data.readString();
                    int userId = data.readInt();
                    int result = this.getPackageUid(packageName, userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getNameForUid: {
                    int uid = data.readInt();
                    String result = this.getNameForUid(uid);
                    reply.writeNoException();
                    // writeString accepts null, and the Proxy's readString returns null for it.
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getPackagesForUid: {
                    int uid = data.readInt();
                    String[] result = this.getPackagesForUid(uid);
                    reply.writeNoException();
                    // writeStringArray writes -1 as the length of a null array.
                    reply.writeStringArray(result);
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    // The descriptor is returned as a bare string, with no status header before
                    // it, which is the standard reply to IBinder's descriptor query.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    // Codes not listed above, including any offset past 32 from
                    // FIRST_CALL_TRANSACTION, fall to Binder.onTransact.
                    return super.onTransact(code, data, reply, transactionFlags);
                }
            }
        }

        /**
         * Caller side of the interface. Each method writes its arguments after the interface
         * token, performs one transact on the remote binder, and reads the status header and
         * result in the order the Stub wrote them. The Proxy holds no state besides the binder
         * reference.
         */
        private static class Proxy implements IPackageManager {
            /**
             * Every call is sent through this binder. asBinder returns it so the Proxy can be
             * handed to code that needs the raw IBinder.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Returns the same string the Stub registered, without a round trip.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                // Both parcels come from Parcel's shared pool and must be returned with recycle
                // once the call is done. The finally block below does that on every exit path,
                // including a RemoteException from transact.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    // The token must be written first, because onTransact's enforceInterface reads
                    // it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // Flags 0 make this a two-way call: transact blocks until the Stub side has
                    // filled _reply, so the reads below see the finished reply.
                    remote.transact(Stub.TRANSACTION_isPackageInstalled, _data, _reply, 0);
                    // readException consumes the status header and throws if the Stub side
                    // reported an exception. Reading the result before it would misread the header
                    // as the value.
                    _reply.readException();
                    int _result = _reply.readInt();
                    // The Stub wrote 1 or 0, and comparing against 0 maps any nonzero value to
                    // true.
                    result = 0 != _result;
                    // Returning inside the try still runs the finally block, so the parcels are
                    // recycled after the int has been read.
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkPermission(String permName, String packageName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The strings are written in parameter order and must match the Stub's reads
                    // of permName, packageName and userId.
                    _data.writeString(permName);
                    _data.writeString(packageName);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_checkPermission, _data, _reply, 0);
                    _reply.readException();
                    // A bare int result follows the status header directly, with no presence flag.
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public int checkPackageSignature(String packageName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_checkPackageSignature, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public PackageInfo getPackageInfo(String packageName, int flags, int userId, boolean normalized) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                PackageInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    _data.writeInt(normalized ? 1 : 0);
                    // Uses the ByFlags constant, which is the code the Stub maps to
                    // getPackageInfo.
                    remote.transact(Stub.TRANSACTION_getPackageInfoByFlags, _data, _reply, 0);
                    _reply.readException();
                    // PackageInfo.CREATOR builds the result before the finally block recycles
                    // _reply, so nothing read later depends on the recycled parcel.
                    result = ParcelUtils.readParcelable(_reply, PackageInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ActivityInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments are flattened with flags 0, unlike results, which the Stub writes
                    // with PARCELABLE_WRITE_RETURN_VALUE. A null componentName is sent as a single
                    // 0 int.
                    ParcelUtils.writeParcelable(_data, componentName, 0);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getActivityInfo, _data, _reply, 0);
                    _reply.readException();
                    // ActivityInfo.CREATOR rebuilds the object only when the presence int is
                    // nonzero; otherwise the result is null.
                    result = ParcelUtils.readParcelable(_reply, ActivityInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ActivityInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, componentName, 0);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getReceiverInfo, _data, _reply, 0);
                    _reply.readException();
                    // Receivers come back as ActivityInfo and are decoded with the same creator as
                    // in getActivityInfo.
                    result = ParcelUtils.readParcelable(_reply, ActivityInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ServiceInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, componentName, 0);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getServiceInfo, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ServiceInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ProviderInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, componentName, 0);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getProviderInfo, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ProviderInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public boolean verifyIntentComponent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The component goes before the intent, matching the Stub's read order.
                    ParcelUtils.writeParcelable(_data, componentName, 0);
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeString(resolvedType);
                    remote.transact(Stub.TRANSACTION_verifyIntentComponent, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero reply int is taken as true.
                    result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ResolveInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The intent goes first, flattened with flags 0, followed by resolvedType,
                    // which may be null.
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_resolveIntent, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ResolveInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ResolveInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    // Only the transaction code distinguishes this request from resolveIntent and
                    // resolveActivity.
                    remote.transact(Stub.TRANSACTION_resolveService, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ResolveInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ResolveInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_resolveActivity, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ResolveInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ProviderInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The authority is written as a plain string, since the Stub reads it with
                    // readString and no presence int.
                    _data.writeString(authority);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_resolveContentProvider, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ProviderInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ParceledListSliceG queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ParceledListSliceG result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_queryIntentActivities, _data, _reply, 0);
                    _reply.readException();
                    // Decoded with ParceledListSliceG.CREATOR after the presence int; a 0 gives
                    // null rather than an empty slice.
                    result = ParcelUtils.readParcelable(_reply, ParceledListSliceG.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ParceledListSliceG queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ParceledListSliceG result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_queryIntentServices, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ParceledListSliceG.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ParceledListSliceG queryIntentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ParceledListSliceG result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_queryIntentProviders, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ParceledListSliceG.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ParceledListSliceG queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ParceledListSliceG result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_queryIntentReceivers, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ParceledListSliceG.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ParceledListSliceG getRunningPackages(String processName, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ParceledListSliceG result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // processName is written as a plain string ahead of flags and userId.
                    _data.writeString(processName);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getRunningPackages, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ParceledListSliceG.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, componentName, 0);
                    // newState, flags and userId are written in this order as bare ints.
                    _data.writeInt(newState);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_setComponentEnabledSetting, _data, _reply, 0);
                    // This call is still needed with no return value, because it surfaces an
                    // exception the implementation raised on the Stub side.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(_data, componentName, 0);
                    // userId is the only field after the component; no flags are sent for this
                    // query.
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getComponentEnabledSetting, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public boolean isPackageEnabled(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    remote.transact(Stub.TRANSACTION_isPackageEnabled, _data, _reply, 0);
                    _reply.readException();
                    // Same boolean decoding as isPackageInstalled.
                    result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public GuestAppInfo getGuestAppInfo(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                GuestAppInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    remote.transact(Stub.TRANSACTION_getGuestAppInfo, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, GuestAppInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public List<GuestAppInfo> getInstalledGuestApps() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<GuestAppInfo> result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Nothing beyond the token is sent.
                    remote.transact(Stub.TRANSACTION_getInstalledGuestApps, _data, _reply, 0);
                    _reply.readException();
                    // createTypedArrayList reads the count and then each element's presence int
                    // and body, matching writeParcelList. A count of -1 gives a null list, and an
                    // element written as 0 comes back as a null entry.
                    result = _reply.createTypedArrayList(GuestAppInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ParceledListSliceG getRunningApplications(int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ParceledListSliceG result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only flags and userId are sent, in the order the Stub reads them.
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getRunningApplications, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ParceledListSliceG.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ApplicationInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getApplicationInfo, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ApplicationInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public ParceledListSliceG getInstalledApplications(int flags, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ParceledListSliceG result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getInstalledApplications, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, ParceledListSliceG.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public List<PermissionGroup> getPermissionGroups(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<PermissionGroup> result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    remote.transact(Stub.TRANSACTION_getPermissionGroups, _data, _reply, 0);
                    _reply.readException();
                    // Same list decoding as getInstalledGuestApps, with PermissionGroup.CREATOR.
                    result = _reply.createTypedArrayList(PermissionGroup.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                PermissionInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeInt(flags);
                    remote.transact(Stub.TRANSACTION_getPermissionInfo, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, PermissionInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                PermissionGroupInfo result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeInt(flags);
                    remote.transact(Stub.TRANSACTION_getPermissionGroupInfo, _data, _reply, 0);
                    _reply.readException();
                    result = ParcelUtils.readParcelable(_reply, PermissionGroupInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public List<PermissionGroupInfo> getAllPermissionGroups(int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<PermissionGroupInfo> result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flags);
                    remote.transact(Stub.TRANSACTION_getAllPermissionGroups, _data, _reply, 0);
                    _reply.readException();
                    // A null list from the implementation arrives here as null, not as an empty
                    // list.
                    result = _reply.createTypedArrayList(PermissionGroupInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public int getPackageUid(String packageName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(userId);
                    remote.transact(Stub.TRANSACTION_getPackageUid, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(uid);
                    remote.transact(Stub.TRANSACTION_getNameForUid, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null when the Stub wrote a null name.
                    result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String[] result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(uid);
                    remote.transact(Stub.TRANSACTION_getPackagesForUid, _data, _reply, 0);
                    _reply.readException();
                    // createStringArray yields null for the -1 length that a null array is written
                    // with.
                    result = _reply.createStringArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }
        }
    }

    /**
     * Shared encoding helpers for Stub and Proxy. The methods are private yet reachable from both,
     * because Java grants access to private members throughout the enclosing top-level type. Every
     * nullable object is preceded by an int, 1 when a body follows and 0 when it does not. Both
     * sides must pair the matching helpers, or the stream falls out of step.
     */
    class ParcelUtils {
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Reads one int and, only when it is nonzero, lets the creator consume the body.
            // Example: a null sent by writeParcelable is the single int 0, so this returns null
            // and the next read starts right after it.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        /**
         * Writes 1 followed by the object's own writeToParcel output, or just 0 for null.
         * parcelableFlags is passed straight to writeToParcel.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T value, int parcelableFlags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }

        }

        private static <T extends Parcelable> void writeParcelList(Parcel parcel, List<T> parcels, int parcelableFlags) {
            if (parcels == null) {
                // A count of -1 marks a null list. An empty list is distinct: it is written as
                // count 0 with no elements after it.
                parcel.writeInt(-1);
            } else {
                int size = parcels.size();
                // Example: a list of two objects whose second entry is null is written as 2, then
                // 1 and the first body, then 0.
                parcel.writeInt(size);

                for (int i = 0; i < size; ++i) {
                    // Each element goes through writeParcelable, so null entries inside a list are
                    // kept as 0 rather than rejected.
                    writeParcelable(parcel, parcels.get(i), parcelableFlags);
                }
            }

        }
    }

    /**
     * Implements every method without any IPC: boolean methods answer false, int methods 0 and
     * object methods null, and setComponentEnabledSetting does nothing. No method here throws,
     * despite the RemoteException declarations. Callers therefore never see a transport failure
     * from it, only these default answers.
     */
    class NoOpPackageManager implements IPackageManager {
        @Override
        public boolean verifyIntentComponent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
            return false;
        }

        @Override
        public int getPackageUid(final String packageName, final int userId) throws RemoteException {
            // Returns 0 whatever the package. Callers that compare int results against specific
            // codes receive 0 from every int method in this class.
            return 0;
        }

        @Override
        public ParceledListSliceG queryIntentServices(final Intent intent, final String resolvedType, final int flags, final int userId) throws RemoteException {
            // Returns null rather than an empty slice, so callers must handle a missing result
            // before iterating.
            return null;
        }

        @Override
        public ParceledListSliceG getInstalledApplications(final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public ResolveInfo resolveIntent(final Intent intent, final String resolvedType, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public ProviderInfo resolveContentProvider(final String authority, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean isPackageInstalled(final String packageName) throws RemoteException {
            return false;
        }

        @Override
        public String[] getPackagesForUid(final int uid) throws RemoteException {
            return null;
        }

        @Override
        public ResolveInfo resolveService(final Intent intent, final String resolvedType, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public ActivityInfo getActivityInfo(final ComponentName componentName, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public ParceledListSliceG queryIntentActivities(final Intent intent, final String resolvedType, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public int checkPermission(final String permName, final String packageName, final int userId) throws RemoteException {
            return 0;
        }

        @Override
        public ParceledListSliceG getRunningApplications(final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public PermissionInfo getPermissionInfo(final String name, final int flags) throws RemoteException {
            return null;
        }

        @Override
        public GuestAppInfo getGuestAppInfo(final String packageName) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            // No binder backs this object, so asBinder returns null. Code that needs a binder from
            // it, for example to send it to another process, gets null.
            return null;
        }

        @Override
        public ParceledListSliceG queryIntentProviders(final Intent intent, final String resolvedType, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public ResolveInfo resolveActivity(final Intent intent, final String resolvedType, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<GuestAppInfo> getInstalledGuestApps() throws RemoteException {
            // Returns null rather than an empty list.
            return null;
        }

        @Override
        public String getNameForUid(final int uid) throws RemoteException {
            return null;
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(final String name, final int flags) throws RemoteException {
            return null;
        }

        @Override
        public ServiceInfo getServiceInfo(final ComponentName componentName, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<PermissionGroupInfo> getAllPermissionGroups(final int flags) throws RemoteException {
            return null;
        }

        @Override
        public List<PermissionGroup> getPermissionGroups(final String packageName) throws RemoteException {
            return null;
        }

        @Override
        public PackageInfo getPackageInfo(final String packageName, final int flags, final int userId, final boolean normalized) throws RemoteException {
            return null;
        }

        @Override
        public int checkPackageSignature(final String packageName, final int userId) throws RemoteException {
            return 0;
        }

        @Override
        public ProviderInfo getProviderInfo(final ComponentName componentName, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public ParceledListSliceG getRunningPackages(final String processName, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean isPackageEnabled(final String packageName) throws RemoteException {
            return false;
        }

        @Override
        public int getComponentEnabledSetting(final ComponentName componentName, final int userId) throws RemoteException {
            return 0;
        }

        @Override
        public ApplicationInfo getApplicationInfo(final String packageName, final int flags, final int userId) throws RemoteException {
            return null;
        }

        /**
         * The new state is discarded, so a later getComponentEnabledSetting still answers 0.
         */
        @Override
        public void setComponentEnabledSetting(final ComponentName componentName, final int newState, final int flags, final int userId) throws RemoteException {

        }

        @Override
        public ActivityInfo getReceiverInfo(final ComponentName componentName, final int flags, final int userId) throws RemoteException {
            return null;
        }

        @Override
        public ParceledListSliceG queryIntentReceivers(final Intent intent, final String resolvedType, final int flags, final int userId) throws RemoteException {
            return null;
        }
    }
}
