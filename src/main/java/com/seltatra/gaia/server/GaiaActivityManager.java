/*
 * Defines a Binder remote-call contract for an activity-manager-style service and the machinery
 * that carries it between processes. The interface lists the calls; the abstract Stub is the
 * server side, turning each incoming Parcel into a call on its own abstract methods. The private
 * Proxy is the client side, packing arguments into a Parcel and sending them through an IBinder.
 * asInterface picks between the Proxy and a same-process object. Both ends share DESCRIPTOR, the
 * TRANSACTION_ codes and GaiaParcelHelper's nullable encoding, and must write and read each call's
 * arguments in the same order. Default answers every call with zero, false or null.
 */
package com.seltatra.gaia.server;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.seltatra.gaia.client.stub.IGuestClient;
import com.seltatra.gaia.client.stub.IntentReceiver;
import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.BadgerInfo;
import com.seltatra.gaia.remote.GaiaTaskInfo;
import com.seltatra.gaia.remote.GuestProcessInfo;
import com.seltatra.gaia.remote.StubProcessInfo;

import java.util.List;

/**
 * Each call declares RemoteException, so callers handle transport failure the same way whether
 * they hold a Proxy or a local Stub.
 */
public interface GaiaActivityManager extends IInterface {

    /**
     * The proxy writes this token first in every outgoing Parcel, and the stub checks it with
     * enforceInterface. asInterface also uses it to look up a same-process object, and
     * INTERFACE_TRANSACTION returns it. Both ends must use exactly this string; it does not have
     * to match the Java package name.
     */
    static final String DESCRIPTOR = "com.seltatra.gaia.server.IActivityManager";

    /**
     * On the wire this call carries only the interface token, and the reply holds only the
     * no-exception header.
     */
    void idleActivity() throws RemoteException;

    /**
     * pid travels as one int. The stub writes the boolean as 1 or 0, and the proxy treats any
     * nonzero int as true.
     */
    boolean isProcessRunning(int pid) throws RemoteException;

    /**
     * userId travels as one int, and the count comes back as a plain int with no presence flag.
     */
    int getTaskCount(int userId) throws RemoteException;

    /**
     * The result string is written with writeString, so a null name comes back to the proxy as
     * null.
     */
    String getProcessName(int pid) throws RemoteException;

    /**
     * fromUid is sent as one int, and the package name comes back through writeString/readString,
     * so null is preserved.
     */
    String getCallingPackage(int fromUid) throws RemoteException;

    /**
     * The stub writes the list with writeStringList and the proxy rebuilds it with
     * createStringArrayList, so a null list comes back as null rather than empty.
     */
    List<String> getPackagesForUid(int uid) throws RemoteException;

    /**
     * The stub encodes this list with GaiaParcelHelper.writeParcelableList: a count, then a
     * presence-flagged entry for each item. The proxy's createTypedArrayList reads exactly that
     * layout.
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(int userId) throws RemoteException;

    /**
     * A null result is sent as the presence flag 0 alone, and the proxy turns that back into null.
     */
    GuestProcessInfo getGuestProcessInfo(int pid) throws RemoteException;

    /**
     * Two strings go on the wire before userId. The stub reads them in that same left-to-right
     * order, so swapping the two reads would silently swap stubPkg and guestPkg.
     */
    StubProcessInfo getStubProcessInfo(String stubPkg, String guestPkg, int userId)
            throws RemoteException;

    /**
     * The package name goes as a string, then userId as an int; only the exception header comes
     * back.
     */
    void killBackgroundProcesses(String packageName, int userId) throws RemoteException;

    /**
     * Same wire layout as killBackgroundProcesses (string, then int) but with its own transaction
     * code.
     */
    void forceStopPackage(String packageName, int userId) throws RemoteException;

    /**
     * The token is written as a strong binder so the service receives the same binder identity.
     * The ComponentName comes back with a presence flag, and 0 means null.
     */
    ComponentName getCallingActivity(IBinder binder) throws RemoteException;

    /**
     * The token, a presence-flagged Intent and userId are sent in that order; the returned
     * ComponentName may be null.
     */
    ComponentName startService(IBinder token, Intent intent, int userId) throws RemoteException;

    /**
     * The proxy writes the receiver with writeStrongInterface, which sends its asBinder() or a
     * null binder. The stub turns the binder back into an IntentReceiver through
     * IntentReceiverStub.asInterface.
     */
    void attachApplicationThread(IntentReceiver appThread) throws RemoteException;

    /**
     * Sent as: token binder, receiver interface, presence-flagged IntentFilter, permission string.
     * The returned Intent may be null (flag 0).
     */
    Intent registerReceiverWithFilter(IBinder receiverAppThreadToken, IntentReceiver intentReceiver,
                                             IntentFilter filter, String broadcastPermission) throws RemoteException;

    /**
     * Sent as: two binders, a presence-flagged Intent, the client interface, flags, then userId.
     * The int result is returned unchanged.
     */
    int bindServiceConnection(IBinder serviceToken, IBinder activityToken, Intent service,
                                    IGuestClient client, int flags, int userId) throws RemoteException;

    /**
     * Unlike most calls, a string (className) leads the arguments, followed by the binder, an int
     * and a presence-flagged Intent.
     */
    void publishService(String className, IBinder token, int startIdentity, Intent intent)
            throws RemoteException;

    /**
     * visible is an int rather than a boolean and is passed through unchanged, so whatever value
     * the caller chooses reaches the implementation.
     */
    void setTaskVisible(IBinder activityToken, int visible) throws RemoteException;

    /**
     * taskId is sent as an int, and the GaiaTaskInfo result comes back presence-flagged, with 0
     * meaning null.
     */
    GaiaTaskInfo getTaskInfo(int taskId) throws RemoteException;

    /**
     * The token is sent as a strong binder, and the task id comes back as a bare int.
     */
    int getTaskIdForBinder(IBinder token) throws RemoteException;

    /**
     * The order on the wire is Intent, connection binder, token binder, presence-flagged Bundle,
     * userId; the two binders are distinguished only by position.
     */
    int bindServiceToActivity(Intent service, IBinder connection, IBinder token,
                              Bundle options, int userId) throws RemoteException;

    /**
     * A presence-flagged Intent, then userId; the int result is returned as is.
     */
    int sendBroadcastIntent(Intent guestIntent, int userId) throws RemoteException;

    /**
     * The boolean answer is encoded as 1 or 0 in the reply.
     */
    boolean isTopActivity(IBinder binder) throws RemoteException;

    /**
     * Only the token binder is sent; nothing but the exception header comes back.
     */
    void releaseTaskBinder(IBinder token) throws RemoteException;

    /**
     * The result is read with readStrongBinder, so a null binder from the service reaches the
     * caller as null.
     */
    IBinder peekService(Intent service, int userId) throws RemoteException;

    /**
     * A binder followed by three ints (pid, state, guestPid). Because all three are ints, any
     * change to their order on one side would mix them up without a type error.
     */
    void setProcessState(IBinder clientBinder, int pid, int state, int guestPid)
            throws RemoteException;

    /**
     * Only the token binder is sent; nothing but the exception header comes back.
     */
    void releaseBinder(IBinder token) throws RemoteException;

    /**
     * Only the service token binder is sent; nothing but the exception header comes back.
     */
    void removeServiceBinder(IBinder serviceToken) throws RemoteException;

    /**
     * The token binder, then a presence-flagged Intent; nothing but the exception header comes
     * back.
     */
    void unbindService(IBinder serviceToken, Intent service) throws RemoteException;

    /**
     * Only the activity token binder is sent; nothing but the exception header comes back.
     */
    void releaseActivityToken(IBinder activityToken) throws RemoteException;

    /**
     * Nine arguments with no return value. requestCode, startFlags and flags are three consecutive
     * ints that both ends must keep in this order.
     */
    void startActivityForResult(IBinder caller, Intent intent, String resolvedType,
                                       IBinder resultTo, String resultWho,
                                       int requestCode, int startFlags, int flags,
                                       Bundle options) throws RemoteException;

    /**
     * The ComponentName reply is presence-flagged, so null survives the round trip.
     */
    ComponentName getServiceComponent(IBinder token) throws RemoteException;

    /**
     * Only the token binder is sent; nothing but the exception header comes back.
     */
    void unbindAllServices(IBinder token) throws RemoteException;

    /**
     * A binder, a presence-flagged Intent, then a second binder; the two binders are told apart
     * only by position.
     */
    void attachServiceConnection(IBinder serviceConnectionToken, Intent service, IBinder token)
            throws RemoteException;

    /**
     * The token, a presence-flagged Intent and flags are sent; the int result is returned as is.
     */
    int checkIntentPermission(IBinder token, Intent intent, int flags) throws RemoteException;

    /**
     * A presence-flagged Intent and userId are sent; the Intent result may come back null.
     */
    Intent getLaunchIntent(Intent intent, int userId) throws RemoteException;

    /**
     * This is answered by the service through a transaction, not by the local binder's own
     * liveness check. The reply int is decoded as nonzero means true.
     */
    boolean isBinderAlive(IBinder token) throws RemoteException;

    /**
     * The result string is written with writeString, so null is preserved.
     */
    String getServiceProcess(IBinder serviceBinder) throws RemoteException;

    /**
     * The result string is written with writeString, so null is preserved.
     */
    String getActivityTitle(IBinder activityToken) throws RemoteException;

    /**
     * The uid comes back as a bare int, with no presence flag.
     */
    int getUidForBinder(IBinder token) throws RemoteException;

    /**
     * The result string is written with writeString, so null is preserved.
     */
    String getPackageForBinder(IBinder token) throws RemoteException;

    /**
     * The client travels via writeStrongInterface and is rebuilt by IGuestClientStub.asInterface
     * on the stub side; the reply is a 1/0 int.
     */
    boolean isClientAttached(IGuestClient client) throws RemoteException;

    /**
     * userId is written before the ProviderInfo, the reverse of most calls here, where userId
     * comes last; both ends follow this order.
     */
    IBinder getContentProviderBinder(int userId, ProviderInfo info) throws RemoteException;

    /**
     * success goes as 1 or 0, and the stub decodes it as nonzero means true.
     */
    void bindServiceIntent(IBinder serviceConnectionToken, Intent guestService,
                           boolean success) throws RemoteException;

    /**
     * The boolean reply is a 1/0 int.
     */
    boolean hasRunningTask(IBinder token) throws RemoteException;

    /**
     * The arrays use writeTypedArray and writeStringArray. A null array is sent as length -1 and
     * rebuilt as null by createTypedArray or createStringArray.
     */
    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options,
                        int userId) throws RemoteException;

    /**
     * Three ints in the order flags, bothFilter, userId; the ParceledListSliceG result is
     * presence-flagged.
     */
    ParceledListSliceG getRecentTasks(int flags, int bothFilter, int userId) throws RemoteException;

    /**
     * Sent as: token, result code, result string, presence-flagged Bundle, abort flag as 1/0, then
     * flags.
     */
    void finishReceiver(IBinder mToken, int mResultCode,
                               String mResultData, Bundle mResultExtras,
                               boolean mResultAbort, int flags)
            throws RemoteException;

    /**
     * The ComponentName is presence-flagged, and startId precedes userId; the boolean reply is a
     * 1/0 int.
     */
    boolean stopServiceToken(ComponentName className, IBinder token,
                                    int startId, int userId) throws RemoteException;

    /**
     * Both parcelables (ComponentName and Notification) are presence-flagged, and
     * removeNotification goes as 1 or 0.
     */
    void startForegroundService(ComponentName component, IBinder token, int id,
                                Notification notification, boolean removeNotification, int userId)
            throws RemoteException;

    /**
     * Nine arguments: two ints, two strings, an int, the Intent array, the type array, flags, then
     * a presence-flagged Bundle. The PendingIntent reply may be null.
     */
    PendingIntent getPendingIntentForIntents(int type, int callingUid, String action,
                                                     String creator, int requestCode, Intent[] intents,
                                                     String[] resolvedTypes, int flags, Bundle options)
            throws RemoteException;

    /**
     * resultTo is an int here, not a binder as in startActivityAsUser. u64 and removeMissingTask
     * each travel as 1 or 0.
     */
    int startActivityFromIntent(Intent intent, IntentReceiver cstub, int resultTo, String resultWho
            , Bundle options, boolean u64, boolean removeMissingTask, int userId)
            throws RemoteException;

    /**
     * Sent as: presence-flagged Intent, resultTo binder, resultWho string, requestCode,
     * presence-flagged Bundle, userId; the int result is returned as is.
     */
    int startActivityAsUser(Intent intent, IBinder resultTo, String resultWho,
                                   int requestCode, Bundle options, int userId) throws RemoteException;

    /**
     * The BadgerInfo is sent presence-flagged; nothing but the exception header comes back.
     */
    void updateBadger(BadgerInfo badgerInfo) throws RemoteException;

    /**
     * This is the only one-way call. The proxy sends it without a reply Parcel, so it returns
     * without waiting for the implementation, and no exception from the service reaches the
     * caller.
     */
    void notifyBinderDied(IBinder binder) throws RemoteException;


    /**
     * Base for server implementations: a subclass supplies the interface methods, and onTransact
     * decodes each incoming Parcel into one of those calls.
     */
    abstract class GaiaActivityManagerStub extends Binder
            implements GaiaActivityManager {

        /**
         * These codes identify calls on the wire: the proxy passes one to transact, and onTransact
         * switches on it. They run from FIRST_CALL_TRANSACTION + 0 to + 54 and do not follow the
         * interface's declaration order. Renumbering any of them breaks every peer built with the
         * old numbers, so a new call takes the next free offset.
         */
        static final int TRANSACTION_idleActivity = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_isProcessRunning = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getTaskCount = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getProcessName = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getCallingPackage = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getPackagesForUid = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getRunningAppProcesses = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getGuestProcessInfo = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getStubProcessInfo = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_killBackgroundProcesses = FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_forceStopPackage = FIRST_CALL_TRANSACTION + 10;
        /**
         * unbindService sits at offset 11 although it is declared near the end of the interface;
         * only these numbers, not the declaration order, decide routing.
         */
        static final int TRANSACTION_unbindService = FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_bindServiceToActivity = FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_sendBroadcastIntent = FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_startActivityAsUser = FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_startActivities = FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_publishService = FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_releaseBinder = FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_unbindAllServices = FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_removeServiceBinder = FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setTaskVisible = FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_releaseTaskBinder = FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_isTopActivity = FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_getTaskInfo = FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_getTaskIdForBinder = FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_getActivityTitle = FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_getServiceComponent = FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_getServiceProcess = FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_getCallingActivity = FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_isBinderAlive = FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_getLaunchIntent = FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_startService = FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_checkIntentPermission = FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_stopServiceToken = FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_bindServiceConnection = FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_isClientAttached = FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_bindServiceIntent = FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_setProcessState = FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_attachServiceConnection = FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_peekService = FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_getRecentTasks = FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_startForegroundService = FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_getContentProviderBinder = FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_registerReceiverWithFilter = FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_attachApplicationThread = FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_startActivityFromIntent = FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_finishReceiver = FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_getPendingIntentForIntents = FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_startActivityForResult = FIRST_CALL_TRANSACTION + 48;
        static final int TRANSACTION_releaseActivityToken = FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_hasRunningTask = FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_getPackageForBinder = FIRST_CALL_TRANSACTION + 51;
        static final int TRANSACTION_getUidForBinder = FIRST_CALL_TRANSACTION + 52;
        static final int TRANSACTION_updateBadger = FIRST_CALL_TRANSACTION + 53;
        /**
         * This code is the one dispatched for one-way calls; its case in onTransact writes nothing
         * to the reply.
         */
        static final int TRANSACTION_notifyBinderDied = FIRST_CALL_TRANSACTION + 54;


        /**
         * Registering this object under DESCRIPTOR makes queryLocalInterface return it. That is
         * what lets asInterface hand same-process callers the object itself and skip parceling.
         */
        public GaiaActivityManagerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when the binder belongs to this
         * process. Otherwise it returns a new Proxy each call; proxies are not cached, so two
         * calls return distinct wrappers around the same binder.
         */
        public static GaiaActivityManager asInterface(IBinder obj) {
            if (obj == null) {
                return (GaiaActivityManager) null;
            }

            // queryLocalInterface yields non-null only for a Binder in this process that attached
            // this descriptor; for a binder from another process it returns null.
            IInterface iin =  obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps an object registered under the same descriptor but of
            // another type from being cast here.
            if (iin != null && iin instanceof GaiaActivityManager) {
                return (GaiaActivityManager) iin;
            }
            // Calls on the returned proxy are marshalled and sent through obj, blocking until the
            // remote side replies (except notifyBinderDied).
            return new GaiaActivityManagerProxy(obj);
        }

        /**
         * The stub is itself the Binder, so passing it through writeStrongBinder exposes this
         * object to other processes.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The flow is: check the interface token, answer descriptor queries, then decode the
         * arguments for the given code, call the implementation and encode the reply. It returns
         * false only when super.onTransact does not recognise the code.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface consumes the token that the proxy's writeInterfaceToken put first
            // and throws SecurityException on a mismatch. It is limited to the user call range
            // because system codes such as INTERFACE_TRANSACTION carry no token.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }

            // INTERFACE_TRANSACTION lies outside the call range, so it reaches this point without
            // a token check and replies with the descriptor alone.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            boolean result;
            // Each case reads its arguments in exactly the order the proxy wrote them. Java
            // evaluates arguments left to right, so the inline data.readX() calls consume the
            // Parcel in parameter order, and reordering parameters in a call expression changes
            // what gets read.
            switch (code) {
                case TRANSACTION_idleActivity: {
                    this.idleActivity();
                    // The no-exception header must come before any result, because the proxy's
                    // readException consumes it first and only then reads the value.
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_isProcessRunning: {
                    boolean _result = this.isProcessRunning(data.readInt());
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0, and the proxy
                    // maps any nonzero value back to true.
                    reply.writeInt(_result ? 1 : 0);
                    result = true;
                    break;
                }
                case TRANSACTION_getTaskCount: {
                    int _result = this.getTaskCount(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getProcessName: {
                    String _result = this.getProcessName(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getCallingPackage: {
                    String _result = this.getCallingPackage(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getPackagesForUid: {
                    List<String> _result = this.getPackagesForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getRunningAppProcesses: {
                    List<ActivityManager.RunningAppProcessInfo> _result = this.getRunningAppProcesses(data.readInt());
                    reply.writeNoException();
                    // The list is encoded as a count followed by presence-flagged items, or -1 for
                    // null. For example, two processes give 2, 1, item, 1, item. The proxy reads
                    // this back with createTypedArrayList.
                    GaiaParcelHelper.writeParcelableList(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_getGuestProcessInfo: {
                    GuestProcessInfo _result = this.getGuestProcessInfo(data.readInt());
                    reply.writeNoException();
                    // A null GuestProcessInfo is written as the single int 0, which the proxy's
                    // readNullableParcelable turns back into null.
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_getStubProcessInfo: {
                    // The first readString is stubPkg and the second guestPkg, matching the
                    // proxy's write order, with userId read last.
                    StubProcessInfo _result = this.getStubProcessInfo(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_killBackgroundProcesses: {
                    this.killBackgroundProcesses(data.readString(), data.readInt());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_forceStopPackage: {
                    this.forceStopPackage(data.readString(), data.readInt());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_unbindService: {
                    // The binder is read before the presence-flagged Intent, mirroring the proxy's
                    // unbindService.
                    this.unbindService(data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR));
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_bindServiceToActivity: {
                    // Reads Intent, connection binder, token binder, Bundle, userId. The two
                    // readStrongBinder calls are told apart only by position.
                    int _result = this.bindServiceToActivity(GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readStrongBinder(), data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Bundle.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_sendBroadcastIntent: {
                    int _result = this.sendBroadcastIntent(GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                // The arguments are read into locals before the call; this has the same effect as
                // inline reads, since the statements run top to bottom in proxy write order.
                case TRANSACTION_startActivityAsUser: {
                    Intent intent = GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR);
                    IBinder resultTo = data.readStrongBinder();
                    String resultWho = data.readString();
                    int requestCode = data.readInt();
                    Bundle options = GaiaParcelHelper.readNullableParcelable(data, Bundle.CREATOR);
                    int userId = data.readInt();
                    int _result = this.startActivityAsUser(intent, resultTo, resultWho, requestCode, options, userId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_startActivities: {
                    // createTypedArray expects writeTypedArray's layout (a length, then per-item
                    // presence flags); a length of -1 yields a null array.
                    int _result = this.startActivities(data.createTypedArray(Intent.CREATOR), data.createStringArray(), data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Bundle.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_publishService: {
                    // The string is read first because publishService leads with className on the
                    // wire.
                    this.publishService(data.readString(), data.readStrongBinder(), data.readInt(), GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR));
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_releaseBinder: {
                    this.releaseBinder(data.readStrongBinder());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_unbindAllServices: {
                    this.unbindAllServices(data.readStrongBinder());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_removeServiceBinder: {
                    this.removeServiceBinder(data.readStrongBinder());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_setTaskVisible: {
                    // The int is passed to setTaskVisible without any range check or conversion to
                    // boolean.
                    this.setTaskVisible(data.readStrongBinder(), data.readInt());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_releaseTaskBinder: {
                    this.releaseTaskBinder(data.readStrongBinder());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_isTopActivity: {
                    boolean _result = this.isTopActivity(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    result = true;
                    break;
                }
                case TRANSACTION_getTaskInfo: {
                    GaiaTaskInfo _result = this.getTaskInfo(data.readInt());
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_getTaskIdForBinder: {
                    int _result = this.getTaskIdForBinder(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getActivityTitle: {
                    String _result = this.getActivityTitle(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getServiceComponent: {
                    ComponentName _result = this.getServiceComponent(data.readStrongBinder());
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_getServiceProcess: {
                    String _result = this.getServiceProcess(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getCallingActivity: {
                    ComponentName _result = this.getCallingActivity(data.readStrongBinder());
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_isBinderAlive: {
                    boolean _result = this.isBinderAlive(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    result = true;
                    break;
                }
                case TRANSACTION_getLaunchIntent: {
                    // The returned Intent is presence-flagged in the reply, so null is encoded as
                    // 0 with no further data.
                    Intent _result = this.getLaunchIntent(GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readInt());
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_startService: {
                    // startService's ComponentName result is presence-flagged; the token is read
                    // before the Intent.
                    ComponentName _result = this.startService(data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readInt());
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_checkIntentPermission: {
                    int _result = this.checkIntentPermission(data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_stopServiceToken: {
                    // The ComponentName comes first here, then the binder, then startId and
                    // userId.
                    boolean _result = this.stopServiceToken(GaiaParcelHelper.readNullableParcelable(data, ComponentName.CREATOR), data.readStrongBinder(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    result = true;
                    break;
                }
                case TRANSACTION_bindServiceConnection: {
                    // The fourth value is a raw binder that IGuestClientStub.asInterface turns
                    // back into an IGuestClient; flags and userId follow as two ints.
                    int _result = this.bindServiceConnection(data.readStrongBinder(), data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), IGuestClient.IGuestClientStub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_isClientAttached: {
                    // The binder is converted back into an IGuestClient before the implementation
                    // sees it.
                    boolean _result = this.isClientAttached(IGuestClient.IGuestClientStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    result = true;
                    break;
                }
                case TRANSACTION_bindServiceIntent: {
                    // The last int is decoded as a boolean: 0 is false, and any other value is
                    // true.
                    this.bindServiceIntent(data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readInt() != 0);
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_setProcessState: {
                    // pid, state and guestPid are read in that order right after the binder.
                    this.setProcessState(data.readStrongBinder(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_attachServiceConnection: {
                    this.attachServiceConnection(data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readStrongBinder());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_peekService: {
                    IBinder _result = this.peekService(GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readInt());
                    reply.writeNoException();
                    // writeStrongBinder accepts null, and the proxy's readStrongBinder then
                    // returns null.
                    reply.writeStrongBinder(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getRecentTasks: {
                    ParceledListSliceG _result = this.getRecentTasks(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_startForegroundService: {
                    // Reads ComponentName, binder, id, Notification, the removeNotification flag
                    // (nonzero means true), then userId.
                    this.startForegroundService(GaiaParcelHelper.readNullableParcelable(data, ComponentName.CREATOR), data.readStrongBinder(), data.readInt(),
                            GaiaParcelHelper.readNullableParcelable(data, Notification.CREATOR), data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_getContentProviderBinder: {
                    // userId is read before the ProviderInfo, matching the proxy's write order for
                    // this call.
                    IBinder _result = this.getContentProviderBinder(data.readInt(),
                            GaiaParcelHelper.readNullableParcelable(data, ProviderInfo.CREATOR));
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_registerReceiverWithFilter: {
                    // The receiver binder is rebuilt through IntentReceiverStub.asInterface. The
                    // filter is presence-flagged, and the permission string comes last.
                    Intent _result = this.registerReceiverWithFilter(data.readStrongBinder(), IntentReceiver.IntentReceiverStub.asInterface(data.readStrongBinder()), GaiaParcelHelper.readNullableParcelable(data, IntentFilter.CREATOR), data.readString());
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_attachApplicationThread: {
                    // The binder is turned back into an IntentReceiver before the implementation
                    // sees it.
                    this.attachApplicationThread(IntentReceiver.IntentReceiverStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_startActivityFromIntent: {
                    // The int after the receiver is resultTo. The two booleans are decoded with !=
                    // 0, and userId is read last.
                    int _result = this.startActivityFromIntent(GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), IntentReceiver.IntentReceiverStub.asInterface(data.readStrongBinder()), data.readInt(), data.readString(), GaiaParcelHelper.readNullableParcelable(data, Bundle.CREATOR), data.readInt() != 0, data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_finishReceiver: {
                    // The abort flag is decoded with != 0; flags is the final int.
                    this.finishReceiver(data.readStrongBinder(), data.readInt(), data.readString(), GaiaParcelHelper.readNullableParcelable(data, Bundle.CREATOR), data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_getPendingIntentForIntents: {
                    // Reads two ints, two strings, requestCode, the Intent array, the string
                    // array, flags, then a presence-flagged Bundle, in the proxy's exact order.
                    PendingIntent _result = this.getPendingIntentForIntents(data.readInt(), data.readInt(), data.readString(), data.readString(), data.readInt(), data.createTypedArray(Intent.CREATOR), data.createStringArray(), data.readInt(), GaiaParcelHelper.readNullableParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    GaiaParcelHelper.writeNullableParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result = true;
                    break;
                }
                case TRANSACTION_startActivityForResult: {
                    // Reads nine values in the proxy's order. The two readStrongBinder calls are
                    // caller and resultTo, and the three ints are requestCode, startFlags and
                    // flags.
                    this.startActivityForResult(data.readStrongBinder(), GaiaParcelHelper.readNullableParcelable(data, Intent.CREATOR), data.readString(), data.readStrongBinder(), data.readString(), data.readInt(), data.readInt(), data.readInt(), GaiaParcelHelper.readNullableParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_releaseActivityToken: {
                    this.releaseActivityToken(data.readStrongBinder());
                    reply.writeNoException();
                    result = true;
                    break;
                }
                case TRANSACTION_hasRunningTask: {
                    boolean _result = this.hasRunningTask(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    result = true;
                    break;
                }
                case TRANSACTION_getPackageForBinder: {
                    String _result = this.getPackageForBinder(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_getUidForBinder: {
                    int _result = this.getUidForBinder(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    result = true;
                    break;
                }
                case TRANSACTION_updateBadger: {
                    // The BadgerInfo is presence-flagged, so a null from the caller arrives as
                    // null.
                    this.updateBadger(GaiaParcelHelper.readNullableParcelable(data, BadgerInfo.CREATOR));
                    reply.writeNoException();
                    result = true;
                    break;
                }
                // Nothing is written to reply, not even the exception header, because the proxy
                // sends this code one-way with no reply Parcel and never reads one.
                case TRANSACTION_notifyBinderDied:
                    this.notifyBinderDied(data.readStrongBinder());
                    result = true;
                    break;
                // Unrecognised codes fall through to Binder's own onTransact, which handles the
                // framework's reserved codes and returns false for anything else.
                default:
                    result = super.onTransact(code, data, reply, flags);
                    break;
            }
            return result;
        }

        /**
         * Client side of the contract. Each method obtains a data Parcel and a reply Parcel,
         * writes the token and arguments, sends a blocking transaction, rethrows any remote
         * exception, reads the result, and always recycles both Parcels.
         */
        private static class GaiaActivityManagerProxy implements GaiaActivityManager {
            /**
             * This is the binder every call is sent to. It is set only in the constructor and is
             * also what asBinder exposes.
             */
            private IBinder remote;

            GaiaActivityManagerProxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Not part of the interface. It returns the same token that each call writes first.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }


            /**
             * Returning remote rather than this means that passing a proxy onward forwards the
             * original service binder.
             */
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int checkIntentPermission(IBinder token, Intent intent, int flags) throws RemoteException {
                // The Parcels come from the framework pool. The finally block returns both to the
                // pool even when transact throws or readException rethrows.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    GaiaParcelHelper.writeNullableParcelable(data, intent, 0);
                    data.writeInt(flags);
                    // Flags 0 makes the transaction synchronous, so this thread waits until the
                    // service has run onTransact and filled reply.
                    remote.transact(TRANSACTION_checkIntentPermission, data, reply, 0);
                    // This rethrows an exception that the service recorded in the reply header.
                    // After writeNoException it returns normally, and the result follows.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startActivityFromIntent(Intent intent, IntentReceiver cstub, int resultTo, String resultWho
                    , Bundle options, boolean u64, boolean removeMissingTask, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    GaiaParcelHelper.writeNullableParcelable(data, intent, 0);
                    // writeStrongInterface sends cstub.asBinder(), or a null binder when cstub is
                    // null; the stub rebuilds the receiver from that binder.
                    data.writeStrongInterface(cstub);
                    data.writeInt(resultTo);
                    data.writeString(resultWho);
                    GaiaParcelHelper.writeNullableParcelable(data, options, 0);
                    // Both booleans are sent as ints so the stub can decode them with != 0.
                    data.writeInt(u64 ? 1 : 0);
                    data.writeInt(removeMissingTask ? 1 : 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_startActivityFromIntent, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void releaseBinder(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_releaseBinder, data, reply, 0);
                    // Calls with no result still read the reply header, so an exception recorded
                    // by the service reaches the caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Intent getLaunchIntent(Intent intent, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    GaiaParcelHelper.writeNullableParcelable(data, intent, 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getLaunchIntent, data, reply, 0);
                    reply.readException();
                    // The presence flag is read first: 0 returns null without reading further,
                    // otherwise Intent.CREATOR builds the Intent from the bytes that follow.
                    return GaiaParcelHelper.readNullableParcelable(reply, Intent.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void bindServiceIntent(IBinder serviceConnectionToken, Intent guestService, boolean success) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(serviceConnectionToken);
                    GaiaParcelHelper.writeNullableParcelable(data, guestService, 0);
                    // success is written as 1 or 0 to match the stub's != 0 decoding.
                    data.writeInt(success ? 1 : 0);
                    remote.transact(TRANSACTION_bindServiceIntent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedArray writes the length, or -1 for null, then each element with
                    // its own presence flag, matching createTypedArray on the stub side.
                    data.writeTypedArray(intents, 0);
                    data.writeStringArray(resolvedTypes);
                    data.writeStrongBinder(token);
                    GaiaParcelHelper.writeNullableParcelable(data, options, 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_startActivities, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName startService(IBinder token, Intent intent, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    GaiaParcelHelper.writeNullableParcelable(data, intent, 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_startService, data, reply, 0);
                    reply.readException();
                    // A null ComponentName comes back as flag 0 and is returned as null.
                    return GaiaParcelHelper.readNullableParcelable(reply, ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void releaseTaskBinder(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_releaseTaskBinder, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setProcessState(IBinder clientBinder, int pid, int state, int guestPid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(clientBinder);
                    data.writeInt(pid);
                    data.writeInt(state);
                    // guestPid is the last of the three ints, matching the stub's third readInt.
                    data.writeInt(guestPid);
                    remote.transact(TRANSACTION_setProcessState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getUidForBinder(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getUidForBinder, data, reply, 0);
                    reply.readException();
                    // The uid is read directly as an int because the stub writes it without a
                    // presence flag.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isBinderAlive(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_isBinderAlive, data, reply, 0);
                    reply.readException();
                    // Any nonzero reply int counts as true, so only 0 means false.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getRunningAppProcesses, data, reply, 0);
                    reply.readException();
                    // createTypedArrayList reads the count written by writeParcelableList: -1
                    // returns null, and 0 returns an empty list. Otherwise each element's presence
                    // flag is read, and 0 gives a null entry.
                    return reply.createTypedArrayList(ActivityManager.RunningAppProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public StubProcessInfo getStubProcessInfo(String stubPkg, String guestPkg, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(stubPkg);
                    data.writeString(guestPkg);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getStubProcessInfo, data, reply, 0);
                    reply.readException();
                    // The StubProcessInfo reply is read with the same presence-flag layout the
                    // stub used to write it.
                    return GaiaParcelHelper.readNullableParcelable(reply, StubProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sendBroadcastIntent(Intent guestIntent, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null guestIntent is sent as the single int 0, which the stub decodes back
                    // into null.
                    GaiaParcelHelper.writeNullableParcelable(data, guestIntent, 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_sendBroadcastIntent, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void attachServiceConnection(IBinder serviceConnectionToken, Intent service, IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(serviceConnectionToken);
                    GaiaParcelHelper.writeNullableParcelable(data, service, 0);
                    // The second binder is written after the Intent, matching the stub's second
                    // readStrongBinder.
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_attachServiceConnection, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void forceStopPackage(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The package name is written before userId, as forceStopPackage's stub case
                    // reads them.
                    data.writeString(packageName);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_forceStopPackage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getProcessName(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_getProcessName, data, reply, 0);
                    reply.readException();
                    // readString returns null when the stub wrote a null name.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isProcessRunning(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_isProcessRunning, data, reply, 0);
                    reply.readException();
                    // The service's 1/0 answer is decoded here, with any nonzero value meaning
                    // true.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startForegroundService(ComponentName component, IBinder token, int id,
                    Notification notification, boolean removeNotification, int userId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    GaiaParcelHelper.writeNullableParcelable(data, component, 0);
                    data.writeStrongBinder(token);
                    data.writeInt(id);
                    // The Notification is presence-flagged, so a null notification reaches the
                    // service as null.
                    GaiaParcelHelper.writeNullableParcelable(data, notification, 0);
                    data.writeInt(removeNotification ? 1 : 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_startForegroundService, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void attachApplicationThread(IntentReceiver appThread) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null appThread is sent as a null binder by writeStrongInterface.
                    data.writeStrongInterface(appThread);
                    remote.transact(TRANSACTION_attachApplicationThread, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startActivityAsUser(Intent intent, IBinder resultTo, String resultWho,
                    int requestCode, Bundle options, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    GaiaParcelHelper.writeNullableParcelable(data, intent, 0);
                    // resultTo is a binder in this call, written between the Intent and resultWho.
                    data.writeStrongBinder(resultTo);
                    data.writeString(resultWho);
                    data.writeInt(requestCode);
                    GaiaParcelHelper.writeNullableParcelable(data, options, 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_startActivityAsUser, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No reply Parcel is obtained, so only data is recycled. The call returns once the
             * transaction is handed off, not when the service has handled it.
             */
            @Override
            public void notifyBinderDied(IBinder binder) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(binder);
                    // FLAG_ONEWAY with a null reply means no result or exception header comes
                    // back, which is why there is no readException here.
                    remote.transact(TRANSACTION_notifyBinderDied,
                            data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public IBinder peekService(Intent service, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    GaiaParcelHelper.writeNullableParcelable(data, service, 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_peekService, data, reply, 0);
                    reply.readException();
                    // A null binder written by the service is returned as null.
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName getCallingActivity(IBinder binder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(binder);
                    remote.transact(TRANSACTION_getCallingActivity, data, reply, 0);
                    reply.readException();
                    // A null calling activity is sent as flag 0 and returned as null.
                    return GaiaParcelHelper.readNullableParcelable(reply, ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isTopActivity(IBinder binder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(binder);
                    remote.transact(TRANSACTION_isTopActivity, data, reply, 0);
                    reply.readException();
                    // Only a reply int of 0 yields false.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isClientAttached(IGuestClient client) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The client is written as its binder so the service can rebuild an
                    // IGuestClient from it.
                    data.writeStrongInterface(client);
                    remote.transact(TRANSACTION_isClientAttached, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getPackagesForUid(int uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(uid);
                    remote.transact(TRANSACTION_getPackagesForUid, data, reply, 0);
                    reply.readException();
                    // createStringArrayList pairs with the stub's writeStringList, and a null list
                    // comes back as null.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getActivityTitle(IBinder activityToken) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(activityToken);
                    remote.transact(TRANSACTION_getActivityTitle, data, reply, 0);
                    reply.readException();
                    // The title string may be null if the service returns none.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public GuestProcessInfo getGuestProcessInfo(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_getGuestProcessInfo, data, reply, 0);
                    reply.readException();
                    // A GuestProcessInfo is built only when the reply's presence flag is nonzero.
                    return GaiaParcelHelper.readNullableParcelable(reply, GuestProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getTaskCount(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getTaskCount, data, reply, 0);
                    reply.readException();
                    // The count is read as a bare int.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void finishReceiver(IBinder mToken, int mResultCode,
                                    String mResultData, Bundle mResultExtras,
                                    boolean mResultAbort, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(mToken);
                    data.writeInt(mResultCode);
                    data.writeString(mResultData);
                    GaiaParcelHelper.writeNullableParcelable(data, mResultExtras, 0);
                    // The abort flag goes as 1 or 0 ahead of the final flags int.
                    data.writeInt(mResultAbort ? 1 : 0);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_finishReceiver, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PendingIntent getPendingIntentForIntents(int type, int callingUid, String action,
                                                         String creator, int requestCode,
                                                         Intent[] intents, String[] resolvedTypes,
                                                         int flags, Bundle options)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeInt(callingUid);
                    data.writeString(action);
                    data.writeString(creator);
                    data.writeInt(requestCode);
                    // The Intent array uses writeTypedArray, so a null array arrives at the
                    // service as null.
                    data.writeTypedArray(intents, 0);
                    data.writeStringArray(resolvedTypes);
                    data.writeInt(flags);
                    GaiaParcelHelper.writeNullableParcelable(data, options, 0);
                    remote.transact(TRANSACTION_getPendingIntentForIntents, data, reply, 0);
                    reply.readException();
                    // A null PendingIntent from the service is sent as flag 0 and returned here as
                    // null.
                    return GaiaParcelHelper.readNullableParcelable(reply, PendingIntent.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean hasRunningTask(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_hasRunningTask, data, reply, 0);
                    reply.readException();
                    // The reply int is decoded as nonzero means true.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public GaiaTaskInfo getTaskInfo(int taskId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(taskId);
                    remote.transact(TRANSACTION_getTaskInfo, data, reply, 0);
                    reply.readException();
                    // The GaiaTaskInfo comes back only when the presence flag is nonzero;
                    // otherwise null.
                    return GaiaParcelHelper.readNullableParcelable(reply, GaiaTaskInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateBadger(BadgerInfo badgerInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null badgerInfo is encoded as 0 and decoded by the stub as null.
                    GaiaParcelHelper.writeNullableParcelable(data, badgerInfo, 0);
                    remote.transact(TRANSACTION_updateBadger, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startActivityForResult(IBinder caller, Intent intent, String resolvedType,
                                            IBinder resultTo, String resultWho,
                                            int requestCode, int startFlags,
                                            int flags, Bundle options)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(caller);
                    GaiaParcelHelper.writeNullableParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeStrongBinder(resultTo);
                    data.writeString(resultWho);
                    data.writeInt(requestCode);
                    data.writeInt(startFlags);
                    // flags is written after startFlags; the stub reads the three ints in this
                    // same order.
                    data.writeInt(flags);
                    GaiaParcelHelper.writeNullableParcelable(data, options, 0);
                    remote.transact(TRANSACTION_startActivityForResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean stopServiceToken(ComponentName className, IBinder token,
                                            int startId, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    GaiaParcelHelper.writeNullableParcelable(data, className, 0);
                    data.writeStrongBinder(token);
                    data.writeInt(startId);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_stopServiceToken, data, reply, 0);
                    reply.readException();
                    // The stub's 1/0 boolean is decoded here.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getCallingPackage(int fromUid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fromUid);
                    remote.transact(TRANSACTION_getCallingPackage, data, reply, 0);
                    reply.readException();
                    // The package name string may come back null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeServiceBinder(IBinder serviceToken) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(serviceToken);
                    remote.transact(TRANSACTION_removeServiceBinder, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unbindAllServices(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_unbindAllServices, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTaskVisible(IBinder activityToken, int visible) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(activityToken);
                    // visible is sent as a raw int with no conversion.
                    data.writeInt(visible);
                    remote.transact(TRANSACTION_setTaskVisible, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void killBackgroundProcesses(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_killBackgroundProcesses, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void idleActivity() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent, since idleActivity takes no arguments.
                    remote.transact(TRANSACTION_idleActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int bindServiceToActivity(Intent service, IBinder connection, IBinder token,
                                             Bundle options, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    GaiaParcelHelper.writeNullableParcelable(data, service, 0);
                    data.writeStrongBinder(connection);
                    // connection is written before token; the stub's two readStrongBinder calls
                    // rely on this order.
                    data.writeStrongBinder(token);
                    GaiaParcelHelper.writeNullableParcelable(data, options, 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_bindServiceToActivity, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Intent registerReceiverWithFilter(IBinder receiverAppThreadToken,
                                                     IntentReceiver intentReceiver,
                                                     IntentFilter filter, String broadcastPermission)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(receiverAppThreadToken);
                    data.writeStrongInterface(intentReceiver);
                    GaiaParcelHelper.writeNullableParcelable(data, filter, 0);
                    data.writeString(broadcastPermission);
                    remote.transact(TRANSACTION_registerReceiverWithFilter, data, reply, 0);
                    reply.readException();
                    // The Intent result is presence-flagged and may be null.
                    return GaiaParcelHelper.readNullableParcelable(reply, Intent.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder getContentProviderBinder(int userId, ProviderInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // userId precedes the ProviderInfo here, the order the stub's
                    // getContentProviderBinder case reads.
                    data.writeInt(userId);
                    GaiaParcelHelper.writeNullableParcelable(data, info, 0);
                    remote.transact(TRANSACTION_getContentProviderBinder, data, reply, 0);
                    reply.readException();
                    // The provider binder may be null, and readStrongBinder returns it as such.
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void publishService(String className, IBinder token, int startIdentity, Intent intent)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // className goes first for this call, matching the stub's first readString.
                    data.writeString(className);
                    data.writeStrongBinder(token);
                    data.writeInt(startIdentity);
                    GaiaParcelHelper.writeNullableParcelable(data, intent, 0);
                    remote.transact(TRANSACTION_publishService, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSliceG getRecentTasks(int flags, int bothFilter,
                                                     int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flags);
                    data.writeInt(bothFilter);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getRecentTasks, data, reply, 0);
                    reply.readException();
                    // The ParceledListSliceG result is decoded with its presence flag, and 0
                    // yields null.
                    return GaiaParcelHelper.readNullableParcelable(reply, ParceledListSliceG.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void releaseActivityToken(IBinder activityToken) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(activityToken);
                    remote.transact(TRANSACTION_releaseActivityToken, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName getServiceComponent(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getServiceComponent, data, reply, 0);
                    reply.readException();
                    // A null ComponentName is returned when the reply flag is 0.
                    return GaiaParcelHelper.readNullableParcelable(reply, ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unbindService(IBinder serviceToken, Intent service) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(serviceToken);
                    GaiaParcelHelper.writeNullableParcelable(data, service, 0);
                    remote.transact(TRANSACTION_unbindService, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int bindServiceConnection(IBinder serviceToken, IBinder activityToken,
                                             Intent service, IGuestClient client,
                                             int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(serviceToken);
                    data.writeStrongBinder(activityToken);
                    GaiaParcelHelper.writeNullableParcelable(data, service, 0);
                    // The client is written after the Intent and before the two trailing ints.
                    data.writeStrongInterface(client);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_bindServiceConnection, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getServiceProcess(IBinder serviceBinder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(serviceBinder);
                    remote.transact(TRANSACTION_getServiceProcess, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getTaskIdForBinder(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getTaskIdForBinder, data, reply, 0);
                    reply.readException();
                    // The task id is read as a bare int.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPackageForBinder(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getPackageForBinder, data, reply, 0);
                    reply.readException();
                    // The package string may be null if the service reports none.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Holds the presence-flag encoding shared by the stub and the proxy. Routing both sides
     * through these methods is what keeps the byte layouts identical.
     */
    class GaiaParcelHelper {

        /**
         * Reads one int. Any nonzero value means an object follows and the creator builds it; 0
         * returns null, and the next read starts right after the flag. For example, the bytes 1
         * and then an Intent yield an Intent, while a lone 0 yields null.
         */
        private static <T> T readNullableParcelable(Parcel in, Parcelable.Creator<T> creator) {
            int present = in.readInt();
            if (present != 0) {
                return creator.createFromParcel(in);
            } else {
                return null;
            }
        }

        /**
         * A null list is written as -1; otherwise the size is written, then each item with its own
         * presence flag. For example, [a, null] is written as 2, 1, a's fields, 0. This is the
         * layout Parcel.createTypedArrayList expects.
         */
        private static <Type extends Parcelable> void writeParcelableList(Parcel parcel, List<Type> list, int flags) {
            if (list == null) {
                parcel.writeInt(-1);
            } else {
                int N = list.size();
                parcel.writeInt(N);
                for (int i = 0; i < N; ++i) {
                    writeNullableParcelable(parcel, list.get(i), flags);
                }
            }
        }

        /**
         * Writes 1 followed by the object's own writeToParcel output, or just 0 for null. This is
         * the same layout Parcel's typed readers use, so list items written here can be read back
         * element by element.
         */
        private static <Type extends Parcelable> void writeNullableParcelable(Parcel parcel, Type object, int flags) {
            if (object != null) {
                parcel.writeInt(1);
                object.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    // No-op implementation that returns default values.
    class Default implements GaiaActivityManager {
        /**
         * The Default type (also used below) never touches a binder and ignores every argument, so
         * calls on it cannot throw RemoteException even though each one declares it.
         */
        @Override
        public void idleActivity() throws RemoteException {}

        @Override
        public boolean isProcessRunning(int pid) throws RemoteException {
            // false matches what a proxy would decode from a reply int of 0.
            return false;
        }

        @Override
        public int getTaskCount(int userId) throws RemoteException {
            // 0 is returned without consulting userId.
            return 0;
        }

        @Override
        public String getProcessName(int pid) throws RemoteException {
            return null;
        }

        @Override
        public String getCallingPackage(int fromUid) throws RemoteException {
            return null;
        }

        @Override
        public List<String> getPackagesForUid(int uid) throws RemoteException {
            return null;
        }

        @Override
        public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(int userId) throws RemoteException {
            // A null list is returned, not an empty one, so callers that iterate the result must
            // check for null.
            return null;
        }

        @Override
        public GuestProcessInfo getGuestProcessInfo(int pid) throws RemoteException {
            return null;
        }

        @Override
        public StubProcessInfo getStubProcessInfo(String stubPkg, String guestPkg, int userId)
                throws RemoteException {
            return null;
        }

        @Override
        public void killBackgroundProcesses(String packageName, int userId) throws RemoteException {}

        @Override
        public void forceStopPackage(String packageName, int userId) throws RemoteException {}

        /**
         * null is returned without looking at the binder.
         */
        @Override
        public ComponentName getCallingActivity(IBinder binder) throws RemoteException {
            return null;
        }

        @Override
        public ComponentName startService(IBinder token, Intent intent, int userId) throws RemoteException {
            return null;
        }

        @Override
        public void attachApplicationThread(IntentReceiver appThread) throws RemoteException {}

        @Override
        public Intent registerReceiverWithFilter(IBinder receiverAppThreadToken, IntentReceiver intentReceiver,
                                                 IntentFilter filter, String broadcastPermission) throws RemoteException {
            return null;
        }

        @Override
        public int bindServiceConnection(IBinder serviceToken, IBinder activityToken, Intent service,
                                         IGuestClient client, int flags, int userId) throws RemoteException {
            // 0 is returned regardless of the client or flags.
            return 0;
        }

        @Override
        public void publishService(String className, IBinder token, int startIdentity, Intent intent)
                throws RemoteException {}

        @Override
        public void setTaskVisible(IBinder activityToken, int visible) throws RemoteException {}

        @Override
        public GaiaTaskInfo getTaskInfo(int taskId) throws RemoteException {
            return null;
        }

        @Override
        public int getTaskIdForBinder(IBinder token) throws RemoteException {
            // 0 is returned for any token.
            return 0;
        }

        @Override
        public int bindServiceToActivity(Intent service, IBinder connection, IBinder token,
                                         Bundle options, int userId) throws RemoteException {
            return 0;
        }

        @Override
        public int sendBroadcastIntent(Intent guestIntent, int userId) throws RemoteException {
            return 0;
        }

        @Override
        public boolean isTopActivity(IBinder binder) throws RemoteException {
            // false is returned without inspecting the binder.
            return false;
        }

        @Override
        public void releaseTaskBinder(IBinder token) throws RemoteException {}

        @Override
        public IBinder peekService(Intent service, int userId) throws RemoteException {
            // No service binder is ever produced here; the result is always null.
            return null;
        }

        @Override
        public void setProcessState(IBinder clientBinder, int pid, int state, int guestPid)
                throws RemoteException {}

        @Override
        public void releaseBinder(IBinder token) throws RemoteException {}

        @Override
        public void removeServiceBinder(IBinder serviceToken) throws RemoteException {}

        @Override
        public void unbindService(IBinder serviceToken, Intent service) throws RemoteException {}

        @Override
        public void releaseActivityToken(IBinder activityToken) throws RemoteException {}

        @Override
        public void startActivityForResult(IBinder caller, Intent intent, String resolvedType,
                                           IBinder resultTo, String resultWho,
                                           int requestCode, int startFlags, int flags,
                                           Bundle options) throws RemoteException {}

        @Override
        public ComponentName getServiceComponent(IBinder token) throws RemoteException {
            return null;
        }

        @Override
        public void unbindAllServices(IBinder token) throws RemoteException {}

        @Override
        public void attachServiceConnection(IBinder serviceConnectionToken, Intent service, IBinder token)
                throws RemoteException {}

        @Override
        public int checkIntentPermission(IBinder token, Intent intent, int flags) throws RemoteException {
            // 0 is returned for any token, Intent or flags.
            return 0;
        }

        @Override
        public Intent getLaunchIntent(Intent intent, int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean isBinderAlive(IBinder token) throws RemoteException {
            // false is returned without checking the token's liveness.
            return false;
        }

        @Override
        public String getServiceProcess(IBinder serviceBinder) throws RemoteException {
            return null;
        }

        @Override
        public String getActivityTitle(IBinder activityToken) throws RemoteException {
            return null;
        }

        @Override
        public int getUidForBinder(IBinder token) throws RemoteException {
            // 0 is returned for any token.
            return 0;
        }

        @Override
        public String getPackageForBinder(IBinder token) throws RemoteException {
            return null;
        }

        @Override
        public boolean isClientAttached(IGuestClient client) throws RemoteException {
            return false;
        }

        @Override
        public IBinder getContentProviderBinder(int userId, ProviderInfo info) throws RemoteException {
            // null is returned for any provider.
            return null;
        }

        @Override
        public void bindServiceIntent(IBinder serviceConnectionToken, Intent guestService,
                                      boolean success) throws RemoteException {}

        @Override
        public boolean hasRunningTask(IBinder token) throws RemoteException {
            return false;
        }

        @Override
        public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options,
                                   int userId) throws RemoteException {
            // 0 is returned without starting anything.
            return 0;
        }

        @Override
        public ParceledListSliceG getRecentTasks(int flags, int bothFilter, int userId) throws RemoteException {
            return null;
        }

        @Override
        public void finishReceiver(IBinder mToken, int mResultCode,
                                   String mResultData, Bundle mResultExtras,
                                   boolean mResultAbort, int flags)
                throws RemoteException {}

        @Override
        public boolean stopServiceToken(ComponentName className, IBinder token,
                                        int startId, int userId) throws RemoteException {
            // false is returned regardless of the component or startId.
            return false;
        }

        @Override
        public void startForegroundService(ComponentName component, IBinder token, int id,
                                           Notification notification, boolean removeNotification, int userId)
                throws RemoteException {}

        @Override
        public PendingIntent getPendingIntentForIntents(int type, int callingUid, String action,
                                                        String creator, int requestCode, Intent[] intents,
                                                        String[] resolvedTypes, int flags, Bundle options)
                throws RemoteException {
            return null;
        }

        @Override
        public int startActivityFromIntent(Intent intent, IntentReceiver cstub, int resultTo, String resultWho
                , Bundle options, boolean u64, boolean removeMissingTask, int userId)
                throws RemoteException {
            // 0 is returned, and the IntentReceiver argument is not used.
            return 0;
        }

        @Override
        public int startActivityAsUser(Intent intent, IBinder resultTo, String resultWho,
                                       int requestCode, Bundle options, int userId) throws RemoteException {
            return 0;
        }

        @Override
        public void updateBadger(BadgerInfo badgerInfo) throws RemoteException {}

        /**
         * This does nothing, matching the fire-and-forget nature of the one-way call it mirrors.
         */
        @Override
        public void notifyBinderDied(IBinder binder) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // Returning null means that writing a Default with writeStrongInterface sends a null
            // binder, so a peer process receives null rather than a usable object.
            return null;
        }
    }
}
