/*
 * Defines the Binder contract of an account manager service and the code that carries each call
 * between processes. A caller turns an IBinder into an IAccountManager with Stub.asInterface,
 * which returns the local object when the binder lives in the same process and wraps it in a Proxy
 * otherwise. Each Proxy method writes the interface token and its arguments into a Parcel, sends
 * them under a fixed transaction code, and reads the reply. On the serving side, Stub.onTransact
 * reads the same fields in the same order, calls the abstract method, and writes the result back.
 * Parcelable_class supplies the null-marker encoding both sides use for Account and Bundle, and
 * Default is an implementation that does nothing.
 */
package com.seltatra.gaia.server;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface of the account manager service.
 */
public interface IAccountManager extends IInterface {
    /**
     * Token written at the start of every request and checked by enforceInterface on the server.
     * It is also the key under which attachInterface registers a local Stub. If it differs between
     * the two ends, every call fails the check.
     */
    String DESCRIPTOR = "com.seltatra.gaia.server.IAccountManager";

    /**
     * Each method here is both a Proxy call and a Stub dispatch target, and its parameter order is
     * the order its fields travel in the Parcel. Here the Account goes over as a null marker
     * followed by its fields, so a null account reaches the server as null. The single reply
     * string may also be null.
     */
    String getPassword(Account account) throws RemoteException;

    /**
     * The account is written first and the key second, and the server reads them back in that
     * order. The reply is one string, which the server may send as null.
     */
    String getUserData(Account account, String key) throws RemoteException;

    /**
     * Only an int user id travels. The reply is a typed array rebuilt with
     * AuthenticatorDescription.CREATOR, and a null array written by the server comes back as null
     * rather than as an empty array.
     */
    AuthenticatorDescription[] getAuthenticatorTypes(
            int userId) throws RemoteException;

    /**
     * The uid parameter is a String, written with writeString, unlike the int uid of
     * getAccountsByTypeForUid. Callers must supply it in that string form.
     */
    Account[] getAccountsForPackage(String packageName, String uid) throws RemoteException;

    /**
     * Writes type, then uid as an int, then the operating package name. The reply is an Account
     * array that may be null.
     */
    Account[] getAccountsByTypeForUid(String type, int uid, String opPackageName) throws RemoteException;

    /**
     * Three strings go out in parameter order and an Account array comes back. The array is null
     * when the server writes a null array.
     */
    Account[] getAccountsByFeatures(String accountType, String packageName, String message) throws RemoteException;

    /**
     * Same wire layout as getAccountsByTypeForUid (string, int, string). The int carries a user id
     * instead of a uid.
     */
    Account[] getAccountsAsUser(String type, int userId, String opPackageName) throws RemoteException;

    /**
     * Returns nothing over this channel: the reply holds only the exception header. Layout is
     * binder, nullable Account, string array, then package name.
     */
    void hasFeatures(IBinder iBinder, Account account, String[] features, String opPackageName) throws RemoteException;

    /**
     * Layout is binder, account type, features array, then package name. A null features array is
     * sent as length -1 and comes back as null from createStringArray.
     */
    void addAccountsByFeatures(IBinder iBinder, String accountType, String[] features, String opPackageName)
            throws RemoteException;

    /**
     * Same shape as addAccountsByFeatures, with a package name in the second slot and a message
     * string last. The reply carries no value beyond the exception header.
     */
    void getAuthTokenByFeatures(IBinder iBinder, String packageName, String[] features, String message)
            throws RemoteException;

    /**
     * The result travels as int 1 or 0. The nullable Account and the nullable extras Bundle each
     * carry their own marker, with the password string written between them.
     */
    boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException;

    /**
     * The boolean is sent as 1 or 0 and read back as true for any nonzero int.
     */
    void registerAccountListener(IBinder iBinder, Account account, boolean userAllAccounts) throws RemoteException;

    /**
     * Carries the same first three fields as registerAccountListener, plus a receiver uid int at
     * the end.
     */
    void removeAccountListener(IBinder iBinder, Account account, boolean userAllAccounts, int receiverUid)
            throws RemoteException;

    /**
     * A single nullable Account goes out, and the boolean result comes back as an int.
     */
    boolean removeAccountExplicitly(Account account) throws RemoteException;

    /**
     * Two strings go out and no value comes back.
     */
    void removeAccountsForType(String accountType, String packageName) throws RemoteException;

    /**
     * Account first, token type second. The reply is one string, which may be null.
     */
    String peekAuthToken(Account account, String authTokenType) throws RemoteException;

    /**
     * Fields travel as Account, token type, token. Both strings are written with writeString, so
     * null is accepted for either.
     */
    void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException;

    /**
     * Account, then the password string. A null password is carried as a null string.
     */
    void setPassword(Account account, String password) throws RemoteException;

    /**
     * Only the nullable Account travels.
     */
    void clearPassword(Account account) throws RemoteException;

    /**
     * Account, key, value, in that order. The reply holds only the exception header.
     */
    void setUserData(Account account, String key, String value) throws RemoteException;

    /**
     * The uid and the boolean travel as two separate ints, uid first.
     */
    void setAuthTokenVisibility(Account account, String authToken, int uid, boolean visible) throws RemoteException;

    /**
     * The two booleans travel as separate ints, notifyOnAuthFailure first. Because both are plain
     * ints on the wire, swapping their order on one side would swap their meaning without any
     * error.
     */
    void getAuthToken(IBinder iBinder, Account account, String authTokenType, boolean notifyOnAuthFailure,
                      boolean expectActivityLaunch, Bundle options) throws RemoteException;

    /**
     * The binder comes first, then two strings, the features array, the flag as an int, and the
     * nullable options Bundle last.
     */
    void addAccount(IBinder iBinder, String accountType, String authTokenType, String[] requiredFeatures,
                    boolean expectActivityLaunch, Bundle optionsIn) throws RemoteException;

    /**
     * The user id is written after the nullable options Bundle, at the very end of the request.
     */
    void confirmCredentials(IBinder iBinder, String accountType, String reason, String[] features,
                            boolean expectActivityLaunch, Bundle options, int userId) throws RemoteException;

    /**
     * The binder, then the nullable Account, the reason string, the flag int, and the nullable
     * options Bundle.
     */
    void updateCredentials(IBinder iBinder, Account account, String reason, boolean expectActivityLaunch,
                           Bundle options) throws RemoteException;

    /**
     * The binder, the account type, and one flag int. No Parcelable is involved.
     */
    void editProperties(IBinder iBinder, String accountType, boolean expectActivityLaunch) throws RemoteException;

    /**
     * The Bundle comes before the boolean and the user id, which is the reverse of getAuthToken,
     * where the flags come before the options.
     */
    void getAuthTokenAsUser(IBinder iBinder, Account account, Bundle extras, boolean notifyAuthFailure, int userId)
            throws RemoteException;

    /**
     * The boolean result comes back as an int. Default answers false.
     */
    boolean accountExists(Account account) throws RemoteException;

    /**
     * Carries an account name as a plain string rather than an Account object.
     */
    void requestAccountAccess(IBinder iBinder, String accountName, String packageName) throws RemoteException;

    /**
     * The binder, the nullable Account, and the package name. No result beyond the exception
     * header.
     */
    void hasAccountAccess(IBinder iBinder, Account account, String packageName) throws RemoteException;

    /**
     * The reply is one string, which may be null.
     */
    String getPreviousName(Account account) throws RemoteException;

    /**
     * Same wire layout as addAccount, sent under its own transaction code.
     */
    void startAddAccountSession(IBinder iBinder, String accountType, String authTokenType,
                                String[] requiredFeatures, boolean expectActivityLaunch, Bundle optionsIn)
            throws RemoteException;

    /**
     * The binder, the nullable Account, the account type, the flag int, and the nullable session
     * Bundle last.
     */
    void finishSession(IBinder iBinder, Account account, String accountType, boolean expectActivityLaunch,
                       Bundle sessionBundle) throws RemoteException;

    /**
     * Two nullable Bundles are separated by the flag int, and the user id ends the request.
     */
    void startUpdateCredentialsSession(IBinder iBinder, Bundle optionsIn, boolean expectActivityLaunch,
                                       Bundle sessionBundle, int userId) throws RemoteException;

    /**
     * The binder, the nullable Account, and the status token string.
     */
    void isCredentialsUpdateSuggested(IBinder iBinder, Account account, String statusToken) throws RemoteException;

    /**
     * The reply map is written with writeMap and read with readHashMap, so a Proxy caller receives
     * a HashMap whatever Map type the service returned.
     */
    Map getAccountInfo(Account account) throws RemoteException;

    /**
     * The only request that carries a Map: it is written with writeMap after the extras Bundle and
     * read on the server with readHashMap.
     */
    boolean addSession(Account account, String packageName, Bundle extras, Map sessionBundle) throws RemoteException;

    /**
     * The uid is an int here, written after the package name.
     */
    boolean isAccountAuthorized(Account account, String packageName, int uid) throws RemoteException;

    /**
     * The visibility is returned as a raw int. Default answers 0.
     */
    int getAccountVisibility(Account account, String packageName) throws RemoteException;

    /**
     * The reply is a map and travels like getAccountInfo's.
     */
    Map getAccountsVisibility(String accountType, String packageName) throws RemoteException;

    /**
     * The names travel as a string array, and a null array arrives as null.
     */
    void removeAccountsByNames(String[] names, String opPackageName) throws RemoteException;

    /**
     * Same layout as removeAccountsByNames, sent under a different transaction code.
     */
    void registerAccounts(String[] names, String packageName) throws RemoteException;

    /**
     * Reads and writes parcelables preceded by a non-null marker int.
     */
    class Parcelable_class {
        /**
         * Reads the marker int written by writeNullableParcelable_compat_invoke. A nonzero marker
         * means an object follows, which creator rebuilds from the next bytes; 0 means null, and
         * nothing more is consumed. The call must sit exactly where the writer placed the value,
         * because a Parcel has no field names.
         */
        private static <T> T readNullableParcelable_compat_invoke(Parcel in, Parcelable.Creator<T> creator) {
            int nullable_marker = in.readInt();
            // Any nonzero marker counts, not only the 1 the writer emits.
            if (0 != nullable_marker) {
                return creator.createFromParcel(in);
            }

            // With a 0 marker the read position stays right after the int, so the next field is
            // read correctly.
            return null;
        }

        /**
         * Writes 1 followed by the object's own fields, or just 0 for null, so the reader always
         * finds a marker. flags is passed straight to writeToParcel, and every call in this file
         * passes 0.
         */
        private static <T extends Parcelable> void writeNullableParcelable_compat_invoke(Parcel out, T value, int flags) {
            // A null value must not reach writeToParcel. The marker branch is what lets Account
            // and Bundle arguments be null.
            if(null != value) {
                out.writeInt(1);
                value.writeToParcel(out, flags);
            } else {
                out.writeInt(0);
            }
        }
    }

    /**
     * Server-side base. A concrete service extends it and implements the IAccountManager methods,
     * and the Binder framework delivers incoming calls to onTransact, which decodes them and calls
     * those methods. Being a Binder, the object itself is what travels to clients.
     */
    abstract class Stub extends Binder implements IAccountManager {
        /**
         * Transaction codes are FIRST_CALL_TRANSACTION plus an offset from 0 to 41, and both Proxy
         * and onTransact use these constants, so an offset is a method's identity on the wire. For
         * example, getAuthToken is FIRST_CALL_TRANSACTION + 21, which is 22 because
         * FIRST_CALL_TRANSACTION is 1. Renumbering one breaks any peer built with the old numbers.
         */
        static final int TRANSACTION_getPassword = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getUserData = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getAuthenticatorTypes = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getAccountsForPackage = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getAccountsByTypeForUid = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getAccountsByFeatures = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getAccountsAsUser = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_hasFeatures = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_addAccountsByFeatures = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getAuthTokenByFeatures = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_addAccountExplicitly = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_registerAccountListener =
                (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_removeAccountListener = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_removeAccountExplicitly =
                (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_removeAccountsForType = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_peekAuthToken = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_setAuthToken = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_setPassword = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_clearPassword = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_setUserData = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_setAuthTokenVisibility =
                (IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_getAuthToken = (IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_addAccount = (IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_confirmCredentials = (IBinder.FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_updateCredentials = (IBinder.FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_editProperties = (IBinder.FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_getAuthTokenAsUser = (IBinder.FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_accountExists = (IBinder.FIRST_CALL_TRANSACTION + 27);
        static final int TRANSACTION_requestAccountAccess = (IBinder.FIRST_CALL_TRANSACTION + 28);
        static final int TRANSACTION_hasAccountAccess = (IBinder.FIRST_CALL_TRANSACTION + 29);
        static final int TRANSACTION_getPreviousName = (IBinder.FIRST_CALL_TRANSACTION + 30);
        static final int TRANSACTION_startAddAccountSession = (IBinder.FIRST_CALL_TRANSACTION + 31);
        static final int TRANSACTION_finishSession = (IBinder.FIRST_CALL_TRANSACTION + 32);
        static final int TRANSACTION_startUpdateCredentialsSession = (IBinder.FIRST_CALL_TRANSACTION + 33);
        static final int TRANSACTION_isCredentialsUpdateSuggested = (IBinder.FIRST_CALL_TRANSACTION + 34);
        static final int TRANSACTION_getAccountInfo = (IBinder.FIRST_CALL_TRANSACTION + 35);
        static final int TRANSACTION_addSession = (IBinder.FIRST_CALL_TRANSACTION + 36);
        static final int TRANSACTION_isAccountAuthorized = (IBinder.FIRST_CALL_TRANSACTION + 37);
        static final int TRANSACTION_getAccountVisibility = (IBinder.FIRST_CALL_TRANSACTION + 38);
        static final int TRANSACTION_getAccountsVisibility = (IBinder.FIRST_CALL_TRANSACTION + 39);
        static final int TRANSACTION_removeAccountsByNames = (IBinder.FIRST_CALL_TRANSACTION + 40);
        /**
         * The highest offset, 41, still lies far below LAST_CALL_TRANSACTION, so every code here
         * passes the range check in onTransact.
         */
        static final int TRANSACTION_registerAccounts = (IBinder.FIRST_CALL_TRANSACTION + 41);

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it. That lets asInterface hand back the object directly, with no parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IAccountManager interface,
         * generating a proxy if needed.
         */
        public static IAccountManager asInterface(IBinder ibinder) {
            // A null binder yields a null interface rather than a Proxy around null.
            if (ibinder == null) {
                return null;
            }
            // Returns the object registered by attachInterface when the binder lives in this
            // process. For a binder from another process it returns null.
            IInterface iInterface = ibinder.queryLocalInterface(DESCRIPTOR);
            // Anything not local, or local but not an IAccountManager, is wrapped in a Proxy so
            // calls go through transact.
            if (iInterface == null || !(iInterface instanceof IAccountManager)) {
                return new Proxy(ibinder);
            }
            // Same-process case: calls go straight to the Stub subclass, with no Parcel and no
            // copying of arguments.
            return (IAccountManager) iInterface;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so it returns itself; Proxy returns the remote binder
            // instead.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Only method calls carry an interface token. System codes such as
            // INTERFACE_TRANSACTION lie outside this range and are handled without the check.
            // enforceInterface consumes the token and throws if it does not match DESCRIPTOR, so
            // after this step data sits at the first argument.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers a descriptor query with DESCRIPTOR alone, without the exception
                    // header the call cases write.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getPassword: {
                    // Each call case reads its arguments in the Proxy's write order, calls the
                    // method, and writes the no-exception header before any result. The header
                    // must come first because the Proxy calls readException before reading the
                    // result.
                    String password = getPassword(Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR));
                    // This is reached only if the method returned. A thrown exception leaves this
                    // case before any header is written here.
                    reply.writeNoException();
                    reply.writeString(password);
                    return true;
                }
                case TRANSACTION_getUserData: {
                    // The Account must be read before the key, because the Proxy writes it first.
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    String key = data.readString();
                    String value = getUserData(account, key);
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                }
                case TRANSACTION_getAuthenticatorTypes: {
                    // The single int argument is the user id the Proxy wrote.
                    int userId = data.readInt();
                    AuthenticatorDescription[] descriptions = getAuthenticatorTypes(userId);
                    reply.writeNoException();
                    // The 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the items as
                    // a return value. The Proxy rebuilds them with createTypedArray, and a null
                    // array goes out as length -1.
                    reply.writeTypedArray(descriptions, 1);
                    return true;
                }
                case TRANSACTION_getAccountsForPackage: {
                    String packageName = data.readString();
                    // The uid arrives as a string, matching the Proxy's writeString.
                    String uid = data.readString();
                    Account[] accounts = getAccountsForPackage(packageName, uid);
                    reply.writeNoException();
                    reply.writeTypedArray(accounts, 1);
                    return true;
                }
                case TRANSACTION_getAccountsByTypeForUid: {
                    String type = data.readString();
                    // Here the uid is an int, read between the two strings.
                    int uid = data.readInt();
                    String opPackageName = data.readString();
                    Account[] accounts = getAccountsByTypeForUid(type, uid, opPackageName);
                    reply.writeNoException();
                    reply.writeTypedArray(accounts, 1);
                    return true;
                }
                case TRANSACTION_getAccountsByFeatures: {
                    // The arguments are read inline, and Java evaluates them left to right, so
                    // they still come off the Parcel in accountType, packageName, message order.
                    Account[] accounts = getAccountsByFeatures(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeTypedArray(accounts, 1);
                    return true;
                }
                case TRANSACTION_getAccountsAsUser: {
                    String type = data.readString();
                    // The user id sits between the two strings, as in getAccountsByTypeForUid.
                    int userId = data.readInt();
                    String opPackageName = data.readString();
                    Account[] accounts = getAccountsAsUser(type, userId, opPackageName);
                    reply.writeNoException();
                    reply.writeTypedArray(accounts, 1);
                    return true;
                }
                case TRANSACTION_hasFeatures: {
                    // readStrongBinder returns the binder object the caller wrote, or a proxy for
                    // it when it comes from another process. No result follows the header.
                    hasFeatures(data.readStrongBinder(), Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.createStringArray(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addAccountsByFeatures: {
                    // Inline arguments again follow the Proxy's order: binder, type, features,
                    // package.
                    addAccountsByFeatures(data.readStrongBinder(), data.readString(), data.createStringArray(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAuthTokenByFeatures: {
                    // Same layout as addAccountsByFeatures, with different meanings for the two
                    // strings.
                    getAuthTokenByFeatures(data.readStrongBinder(), data.readString(), data.createStringArray(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addAccountExplicitly: {
                    // Reads Account, password, then extras, each Parcelable with its own marker.
                    // Java's left-to-right argument evaluation keeps that order.
                    boolean added = addAccountExplicitly(Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.readString(), Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR));
                    reply.writeNoException();
                    // Booleans go out as 1 or 0, and the Proxy treats any nonzero int as true.
                    reply.writeInt(!added ? 0 : 1);
                    return true;
                }
                case TRANSACTION_registerAccountListener: {
                    // The last int becomes the boolean by comparing it with 0.
                    registerAccountListener(data.readStrongBinder(), Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeAccountListener: {
                    IBinder iBinder = data.readStrongBinder();
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    // Any nonzero int reads as true.
                    boolean userAllAccounts = 0 != data.readInt();
                    // receiverUid is the final field of this request.
                    int receiverUid = data.readInt();
                    removeAccountListener(iBinder, account, userAllAccounts, receiverUid);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeAccountExplicitly: {
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    boolean removed = removeAccountExplicitly(account);
                    reply.writeNoException();
                    // The removal result is written as 1 or 0 after the header.
                    reply.writeInt(!removed ? 0 : 1);
                    return true;
                }
                case TRANSACTION_removeAccountsForType: {
                    String accountType = data.readString();
                    String packageName = data.readString();
                    // Both strings are read in locals first, then passed in the same order.
                    removeAccountsForType(accountType, packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_peekAuthToken: {
                    // The token type string follows the Account marker and fields.
                    String authToken = peekAuthToken(Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.readString());
                    reply.writeNoException();
                    reply.writeString(authToken);
                    return true;
                }
                case TRANSACTION_setAuthToken: {
                    // Reads the Account, then the token type, then the token; a swap on one side
                    // would store the token under the wrong type.
                    setAuthToken(Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPassword: {
                    // The password string follows the Account.
                    setPassword(Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearPassword: {
                    // Only the nullable Account is read.
                    clearPassword(Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setUserData: {
                    // Key then value, exactly as the Proxy writes them.
                    setUserData(Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAuthTokenVisibility: {
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    String authToken = data.readString();
                    // The uid int precedes the visibility flag int.
                    int uid = data.readInt();
                    boolean visible = 0 != data.readInt();
                    setAuthTokenVisibility(account, authToken, uid, visible);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAuthToken: {
                    // The two readInt calls are in notifyOnAuthFailure, expectActivityLaunch
                    // order, which matches the Proxy's writes, and the options Bundle comes last.
                    getAuthToken(data.readStrongBinder(), Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.readString(), data.readInt() != 0, data.readInt() != 0, Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addAccount: {
                    // Reads binder, account type, token type, features array, flag int, then the
                    // nullable options Bundle.
                    addAccount(data.readStrongBinder(), data.readString(), data.readString(), data.createStringArray(), data.readInt() != 0, Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_confirmCredentials: {
                    // The user id is the last int, read after the options Bundle.
                    confirmCredentials(data.readStrongBinder(), data.readString(), data.readString(), data.createStringArray(), data.readInt() != 0, Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateCredentials: {
                    // Reads binder, Account, reason, flag int, then the nullable options Bundle.
                    updateCredentials(data.readStrongBinder(), Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.readString(), data.readInt() != 0, Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_editProperties: {
                    // The flag is the final int in this request.
                    editProperties(data.readStrongBinder(), data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAuthTokenAsUser: {
                    // The Bundle is read before the boolean and the user id, unlike getAuthToken,
                    // where the flags come before the options.
                    getAuthTokenAsUser(data.readStrongBinder(), Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR), 0 != data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_accountExists: {
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    boolean exists = accountExists(account);
                    reply.writeNoException();
                    // The existence result is written as 1 or 0.
                    reply.writeInt(!exists ? 0 : 1);
                    return true;
                }
                case TRANSACTION_requestAccountAccess: {
                    IBinder iBinder = data.readStrongBinder();
                    // The account travels as a name string here, not as an Account Parcelable.
                    String accountName = data.readString();
                    String packageName = data.readString();
                    requestAccountAccess(iBinder, accountName, packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasAccountAccess: {
                    IBinder iBinder = data.readStrongBinder();
                    // The Account sits between the binder and the package name.
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    String packageName = data.readString();
                    hasAccountAccess(iBinder, account, packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPreviousName: {
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    String previousName = getPreviousName(account);
                    reply.writeNoException();
                    // The previous name may be written as a null string.
                    reply.writeString(previousName);
                    return true;
                }
                case TRANSACTION_startAddAccountSession: {
                    IBinder iBinder = data.readStrongBinder();
                    String accountType = data.readString();
                    String authTokenType = data.readString();
                    // createStringArray returns null when the caller sent a null array.
                    String[] requiredFeatures = data.createStringArray();
                    boolean expectActivityLaunch = 0 != data.readInt();
                    // The options Bundle is the last field of this request.
                    Bundle optionsIn = Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR);
                    startAddAccountSession(iBinder, accountType, authTokenType, requiredFeatures, expectActivityLaunch, optionsIn);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_finishSession: {
                    IBinder iBinder = data.readStrongBinder();
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    String accountType = data.readString();
                    boolean expectActivityLaunch = 0 != data.readInt();
                    // The session Bundle follows the flag int.
                    Bundle sessionBundle = Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR);
                    finishSession(iBinder, account, accountType, expectActivityLaunch, sessionBundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startUpdateCredentialsSession: {
                    IBinder iBinder = data.readStrongBinder();
                    // The first Bundle comes right after the binder, and the second after the flag
                    // int.
                    Bundle optionsIn = Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR);
                    boolean expectActivityLaunch = 0 != data.readInt();
                    Bundle sessionBundle = Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR);
                    // The user id closes the request.
                    int userId = data.readInt();
                    startUpdateCredentialsSession(iBinder, optionsIn, expectActivityLaunch, sessionBundle, userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isCredentialsUpdateSuggested: {
                    IBinder iBinder = data.readStrongBinder();
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    // The status token follows the Account.
                    String statusToken = data.readString();
                    isCredentialsUpdateSuggested(iBinder, account, statusToken);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAccountInfo: {
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    Map accountInfo = getAccountInfo(account);
                    reply.writeNoException();
                    // writeMap writes the map's entries, and the Proxy reads them back with
                    // readHashMap. A null map is written so that it comes back as null.
                    reply.writeMap(accountInfo);
                    return true;
                }
                case TRANSACTION_addSession: {
                    // readHashMap rebuilds the map with the class loader of the concrete Stub
                    // subclass, which resolves any Parcelable values inside it. The map is the
                    // last field, after the extras Bundle.
                    boolean added = addSession(Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR), data.readString(), Parcelable_class.<Bundle>readNullableParcelable_compat_invoke(data, Bundle.CREATOR), data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    // The added flag is written as 1 or 0.
                    reply.writeInt(!added ? 0 : 1);
                    return true;
                }
                case TRANSACTION_isAccountAuthorized: {
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    String packageName = data.readString();
                    int uid = data.readInt();
                    // The uid int is read last, after the package name.
                    boolean authorized = isAccountAuthorized(account, packageName, uid);
                    reply.writeNoException();
                    reply.writeInt(!authorized ? 0 : 1);
                    return true;
                }
                case TRANSACTION_getAccountVisibility: {
                    Account account = Parcelable_class.<Account>readNullableParcelable_compat_invoke(data, Account.CREATOR);
                    String packageName = data.readString();
                    int visibility = getAccountVisibility(account, packageName);
                    reply.writeNoException();
                    // The visibility int is passed through unchanged.
                    reply.writeInt(visibility);
                    return true;
                }
                case TRANSACTION_getAccountsVisibility: {
                    String accountType = data.readString();
                    String packageName = data.readString();
                    Map accountsVisibility = getAccountsVisibility(accountType, packageName);
                    reply.writeNoException();
                    // Written the same way as getAccountInfo's map.
                    reply.writeMap(accountsVisibility);
                    return true;
                }
                case TRANSACTION_removeAccountsByNames: {
                    // The names array is read first, then the operating package name.
                    removeAccountsByNames(data.createStringArray(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerAccounts: {
                    // Same layout as removeAccountsByNames.
                    registerAccounts(data.createStringArray(), data.readString());
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's default handling, which deals with system
            // codes and returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAccountManager {
            /**
             * The remote binder every transact goes through, set once by the constructor.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getInterfaceDescriptor() {
                // Not part of IAccountManager. It returns the same token written at the head of
                // each request.
                return DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                // Hands back the remote binder, so passing this Proxy to asInterface again wraps
                // the same binder.
                return this.remote;
            }

            @Override
            public Account[] getAccountsByFeatures(String accountType, String packageName,
                                                   String message) throws RemoteException {
                // Parcel.obtain takes Parcels from a shared pool. That is why both are recycled in
                // the finally block even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first, because enforceInterface on the server reads it
                    // before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(accountType);
                    data.writeString(packageName);
                    data.writeString(message);
                    // Flags 0 makes a two-way call: transact blocks until the server has written
                    // the reply.
                    this.remote.transact(TRANSACTION_getAccountsByFeatures, data, reply, 0);
                    // Reads the status header and rethrows an exception the server reported. The
                    // result after it is read only on success.
                    reply.readException();
                    // createTypedArray returns null when the server wrote a null array, so callers
                    // must allow for null.
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    // Recycling returns the Parcels to the pool, so neither may be used after
                    // this.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startAddAccountSession(IBinder iBinder, String accountType,
                                               String authTokenType, String[] requiredFeatures,
                                               boolean expectActivityLaunch,
                                               Bundle optionsIn) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The caller's binder goes first, as the server's readStrongBinder expects.
                    data.writeStrongBinder(iBinder);
                    data.writeString(accountType);
                    data.writeString(authTokenType);
                    // A null features array is written as length -1 and read back as null.
                    data.writeStringArray(requiredFeatures);
                    // The boolean travels as 1 or 0.
                    data.writeInt(expectActivityLaunch ? 1 : 0);
                    // The options Bundle goes last, with its null marker.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, optionsIn, 0);
                    this.remote.transact(TRANSACTION_startAddAccountSession, data, reply, 0);
                    // There is no result to read; this only surfaces a server exception.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPassword(Account account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The Account is written with a marker int, so null is allowed and arrives as
                    // null on the server.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    this.remote.transact(TRANSACTION_getPassword, data, reply, 0);
                    reply.readException();
                    // The password string, or null if the server wrote null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getUserData(Account account, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The Account marker and fields precede the key string.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    data.writeString(key);
                    this.remote.transact(TRANSACTION_getUserData, data, reply, 0);
                    reply.readException();
                    // The stored value string, possibly null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Account[] getAccountsForPackage(String packageName, String uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The uid is written as a string, matching the server's readString.
                    data.writeString(uid);
                    this.remote.transact(TRANSACTION_getAccountsForPackage, data, reply, 0);
                    reply.readException();
                    // The Account array, or null.
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearPassword(Account account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The only argument is the nullable Account.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    this.remote.transact(TRANSACTION_clearPassword, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addAccount(IBinder iBinder, String accountType, String authTokenType,
                                   String[] requiredFeatures, boolean expectActivityLaunch,
                                   Bundle optionsIn) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    data.writeString(accountType);
                    data.writeString(authTokenType);
                    // The features array comes after both type strings.
                    data.writeStringArray(requiredFeatures);
                    data.writeInt(expectActivityLaunch ? 1 : 0);
                    // The nullable options Bundle ends the request.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, optionsIn, 0);
                    this.remote.transact(TRANSACTION_addAccount, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addAccountsByFeatures(IBinder iBinder, String accountType,
                                              String[] features, String opPackageName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    data.writeString(accountType);
                    // The features array sits between the account type and the package name.
                    data.writeStringArray(features);
                    data.writeString(opPackageName);
                    this.remote.transact(TRANSACTION_addAccountsByFeatures, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeAccountsByNames(String[] names, String opPackageName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null names array goes out as length -1.
                    data.writeStringArray(names);
                    data.writeString(opPackageName);
                    this.remote.transact(TRANSACTION_removeAccountsByNames, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestAccountAccess(IBinder iBinder, String accountName,
                                             String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    // The account is sent by name only.
                    data.writeString(accountName);
                    data.writeString(packageName);
                    this.remote.transact(TRANSACTION_requestAccountAccess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean addSession(Account account, String packageName, Bundle extras,
                                      Map sessionBundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The Account comes first, and the extras Bundle and map follow the package
                    // name.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    data.writeString(packageName);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, extras, 0);
                    // writeMap writes the map's entries, and the server rebuilds them with
                    // readHashMap.
                    data.writeMap(sessionBundle);
                    this.remote.transact(TRANSACTION_addSession, data, reply, 0);
                    reply.readException();
                    // Any nonzero reply int means true.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setUserData(Account account, String key, String value)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    data.writeString(key);
                    // The value follows the key, which is the order the server reads them.
                    data.writeString(value);
                    this.remote.transact(TRANSACTION_setUserData, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean accountExists(Account account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // exists starts as true and is cleared only when the server writes 0, which
                    // gives the same result as the 0 != readInt used by the other boolean calls.
                    boolean exists = true;
                    this.remote.transact(TRANSACTION_accountExists, data, reply, 0);
                    reply.readException();
                    // Read only after readException succeeded, so this int is the server's answer
                    // and not a status word.
                    if (0 == reply.readInt()) {
                        exists = false;
                    }
                    return exists;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerAccountListener(IBinder iBinder, Account account,
                                                boolean userAllAccounts) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The boolean is written as 1 or 0 after the Account.
                    data.writeInt(userAllAccounts ? 1 : 0);
                    this.remote.transact(TRANSACTION_registerAccountListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Map getAccountsVisibility(String accountType, String packageName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(accountType);
                    data.writeString(packageName);
                    this.remote.transact(TRANSACTION_getAccountsVisibility, data, reply, 0);
                    reply.readException();
                    // Uses the Proxy's class loader to resolve map values. The result is a
                    // HashMap, or null when the server wrote a null map.
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPassword(Account account, String password) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The password string follows the Account.
                    data.writeString(password);
                    this.remote.transact(TRANSACTION_setPassword, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void finishSession(IBinder iBinder, Account account,
                                      String accountType, boolean expectActivityLaunch,
                                      Bundle sessionBundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    data.writeString(accountType);
                    // The flag int sits between the account type and the session Bundle.
                    data.writeInt(expectActivityLaunch ? 1 : 0);
                    // The session Bundle ends the request.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, sessionBundle, 0);
                    this.remote.transact(TRANSACTION_finishSession, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Account[] getAccountsByTypeForUid(String type, int uid,
                                                     String opPackageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(type);
                    // The uid is written as an int here, unlike getAccountsForPackage.
                    data.writeInt(uid);
                    data.writeString(opPackageName);
                    this.remote.transact(TRANSACTION_getAccountsByTypeForUid, data, reply, 0);
                    reply.readException();
                    // The Account array rebuilt from the reply.
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void getAuthTokenByFeatures(IBinder iBinder, String packageName, String[] features,
                                               String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    data.writeString(packageName);
                    // The features array follows the package name.
                    data.writeStringArray(features);
                    data.writeString(message);
                    this.remote.transact(TRANSACTION_getAuthTokenByFeatures, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String peekAuthToken(Account account, String authTokenType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The token type string follows the Account.
                    data.writeString(authTokenType);
                    this.remote.transact(TRANSACTION_peekAuthToken, data, reply, 0);
                    reply.readException();
                    // The token string, or null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeAccountListener(IBinder iBinder, Account account,
                                              boolean userAllAccounts, int receiverUid)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The boolean as 1 or 0, before the receiver uid.
                    data.writeInt(userAllAccounts ? 1 : 0);
                    // The receiver uid is the last field.
                    data.writeInt(receiverUid);
                    this.remote.transact(TRANSACTION_removeAccountListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void getAuthToken(IBinder iBinder, Account account, String authTokenType,
                                     boolean notifyOnAuthFailure, boolean expectActivityLaunch,
                                     Bundle options) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    data.writeString(authTokenType);
                    // notifyOnAuthFailure goes first, and the server's first readInt maps back to
                    // it.
                    data.writeInt(notifyOnAuthFailure ? 1 : 0);
                    // expectActivityLaunch is the second flag int.
                    data.writeInt(expectActivityLaunch ? 1 : 0);
                    // The options Bundle ends the request.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, options, 0);
                    this.remote.transact(TRANSACTION_getAuthToken, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAuthTokenVisibility(Account account, String authToken, int uid,
                                               boolean visible) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    data.writeString(authToken);
                    // The uid int comes before the visibility flag.
                    data.writeInt(uid);
                    // Visibility travels as 1 or 0.
                    data.writeInt(visible ? 1 : 0);
                    this.remote.transact(TRANSACTION_setAuthTokenVisibility, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void isCredentialsUpdateSuggested(IBinder iBinder, Account account,
                                                     String statusToken) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The status token follows the Account.
                    data.writeString(statusToken);
                    this.remote.transact(TRANSACTION_isCredentialsUpdateSuggested, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hasFeatures(IBinder iBinder, Account account, String[] features, String opPackageName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The features array sits between the Account and the package name.
                    data.writeStringArray(features);
                    data.writeString(opPackageName);
                    this.remote.transact(TRANSACTION_hasFeatures, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Map getAccountInfo(Account account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    this.remote.transact(TRANSACTION_getAccountInfo, data, reply, 0);
                    reply.readException();
                    // Like getAccountsVisibility, the reply map is rebuilt with the Proxy's class
                    // loader.
                    return reply.readHashMap(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean addAccountExplicitly(Account account, String password, Bundle extras)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The password string sits between the two marked Parcelables.
                    data.writeString(password);
                    // The extras Bundle is written with its own marker, so null extras are
                    // allowed.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, extras, 0);
                    this.remote.transact(TRANSACTION_addAccountExplicitly, data, reply, 0);
                    reply.readException();
                    // Nonzero means the server reported the account added.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean removeAccountExplicitly(Account account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    this.remote.transact(TRANSACTION_removeAccountExplicitly, data, reply, 0);
                    reply.readException();
                    // Nonzero means the server reported the account removed.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeAccountsForType(String accountType, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(accountType);
                    // The package name is the second string.
                    data.writeString(packageName);
                    this.remote.transact(TRANSACTION_removeAccountsForType, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isAccountAuthorized(Account account, String packageName,
                                               int uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    data.writeString(packageName);
                    // The uid int ends the request.
                    data.writeInt(uid);
                    this.remote.transact(TRANSACTION_isAccountAuthorized, data, reply, 0);
                    reply.readException();
                    // Any nonzero int is taken as authorized.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerAccounts(String[] names, String packageName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null names array is sent as length -1.
                    data.writeStringArray(names);
                    data.writeString(packageName);
                    this.remote.transact(TRANSACTION_registerAccounts, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPreviousName(Account account) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    this.remote.transact(TRANSACTION_getPreviousName, data, reply, 0);
                    reply.readException();
                    // The previous name string, which may be null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void editProperties(IBinder iBinder, String accountType,
                                       boolean expectActivityLaunch) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    data.writeString(accountType);
                    // The flag int is the final field.
                    data.writeInt(expectActivityLaunch ? 1 : 0);
                    this.remote.transact(TRANSACTION_editProperties, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hasAccountAccess(IBinder iBinder, Account account,
                                         String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The package name follows the Account.
                    data.writeString(packageName);
                    this.remote.transact(TRANSACTION_hasAccountAccess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Account[] getAccountsAsUser(String type, int userId,
                                               String opPackageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(type);
                    // The user id sits between the type and the package name.
                    data.writeInt(userId);
                    data.writeString(opPackageName);
                    this.remote.transact(TRANSACTION_getAccountsAsUser, data, reply, 0);
                    reply.readException();
                    // The Account array, or null.
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getAccountVisibility(Account account, String packageName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    data.writeString(packageName);
                    this.remote.transact(TRANSACTION_getAccountVisibility, data, reply, 0);
                    reply.readException();
                    // The server's int is returned unchanged, with no range check.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void getAuthTokenAsUser(IBinder iBinder, Account account, Bundle extras,
                                           boolean notifyAuthFailure, int userId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The extras Bundle comes right after the Account, before both ints.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, extras, 0);
                    // notifyAuthFailure as 1 or 0, then the user id.
                    data.writeInt(notifyAuthFailure ? 1 : 0);
                    data.writeInt(userId);
                    this.remote.transact(TRANSACTION_getAuthTokenAsUser, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void confirmCredentials(IBinder iBinder, String accountType, String reason,
                                           String[] features, boolean expectActivityLaunch,
                                           Bundle options, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    data.writeString(accountType);
                    data.writeString(reason);
                    // The features array comes after both strings.
                    data.writeStringArray(features);
                    data.writeInt(expectActivityLaunch ? 1 : 0);
                    // The options Bundle precedes the trailing user id.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, options, 0);
                    // The user id is the last int, as the server reads it.
                    data.writeInt(userId);
                    this.remote.transact(TRANSACTION_confirmCredentials, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startUpdateCredentialsSession(IBinder iBinder, Bundle optionsIn,
                                        boolean expectActivityLaunch,
                                        Bundle sessionBundle, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    // The first Bundle follows the binder directly.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, optionsIn, 0);
                    data.writeInt(expectActivityLaunch ? 1 : 0);
                    // The second Bundle follows the flag int.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, sessionBundle, 0);
                    // The user id closes the request.
                    data.writeInt(userId);
                    this.remote.transact(TRANSACTION_startUpdateCredentialsSession, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public AuthenticatorDescription[] getAuthenticatorTypes(int userId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    this.remote.transact(TRANSACTION_getAuthenticatorTypes, data, reply, 0);
                    reply.readException();
                    // Rebuilt with AuthenticatorDescription.CREATOR, and null if the server wrote
                    // a null array.
                    return reply.createTypedArray(AuthenticatorDescription.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateCredentials(IBinder iBinder, Account account, String reason,
                                          boolean expectActivityLaunch,
                                          Bundle options) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(iBinder);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The reason string follows the Account.
                    data.writeString(reason);
                    data.writeInt(expectActivityLaunch ? 1 : 0);
                    // The options Bundle ends the request.
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, options, 0);
                    this.remote.transact(TRANSACTION_updateCredentials, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAuthToken(Account account, String authTokenType, String authToken)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Parcelable_class.writeNullableParcelable_compat_invoke(data, account, 0);
                    // The token type is written before the token, matching the server's read
                    // order.
                    data.writeString(authTokenType);
                    data.writeString(authToken);
                    this.remote.transact(TRANSACTION_setAuthToken, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Implementation that does nothing and returns default values.
     */
    class Default implements IAccountManager {
        /**
         * Default values: null for objects, arrays and maps, false for booleans, 0 for ints, and
         * nothing done by void methods.
         */
        @Override
        public Account[] getAccountsByFeatures(String accountType, String packageName, String message)
                throws RemoteException {
            // A caller using Default gets null, not an empty array.
            return null;
        }

        @Override
        public void startAddAccountSession(IBinder iBinder, String accountType, String authTokenType,
                                           String[] requiredFeatures, boolean expectActivityLaunch,
                                           Bundle optionsIn) throws RemoteException {}

        @Override
        public String getPassword(Account account) throws RemoteException {
            // No password is ever returned.
            return null;
        }

        @Override
        public void clearPassword(Account account) throws RemoteException {}

        @Override
        public void addAccount(IBinder iBinder, String accountType, String authTokenType,
                               String[] requiredFeatures, boolean expectActivityLaunch,
                               Bundle optionsIn) throws RemoteException {}

        @Override
        public void addAccountsByFeatures(IBinder iBinder, String accountType, String[] features,
                                          String opPackageName) throws RemoteException {}

        @Override
        public void removeAccountsByNames(String[] names, String opPackageName) throws RemoteException {}

        @Override
        public void requestAccountAccess(IBinder iBinder, String accountName, String packageName)
                throws RemoteException {}

        @Override
        public boolean addSession(Account account, String packageName, Bundle extras, Map sessionBundle)
                throws RemoteException {
            // The session is never reported as added.
            return false;
        }

        @Override
        public void setUserData(Account account, String key, String value) throws RemoteException {}

        @Override
        public boolean accountExists(Account account) throws RemoteException {
            // Every account is reported as absent.
            return false;
        }

        @Override
        public void registerAccountListener(IBinder iBinder, Account account, boolean userAllAccounts)
                throws RemoteException {}

        @Override
        public Map getAccountsVisibility(String accountType, String packageName) throws RemoteException {
            // Null rather than an empty map.
            return null;
        }

        @Override
        public void setPassword(Account account, String password) throws RemoteException {}

        @Override
        public void finishSession(IBinder iBinder, Account account, String accountType,
                                  boolean expectActivityLaunch, Bundle sessionBundle) throws RemoteException {}

        @Override
        public Account[] getAccountsByTypeForUid(String type, int uid, String opPackageName)
                throws RemoteException {
            // Null rather than an empty array.
            return null;
        }

        @Override
        public void getAuthTokenByFeatures(IBinder iBinder, String packageName, String[] features,
                                           String message) throws RemoteException {}

        @Override
        public String peekAuthToken(Account account, String authTokenType) throws RemoteException {
            // No token is ever found.
            return null;
        }

        @Override
        public void removeAccountListener(IBinder iBinder, Account account, boolean userAllAccounts,
                                          int receiverUid) throws RemoteException {}

        @Override
        public void getAuthToken(IBinder iBinder, Account account, String authTokenType,
                                 boolean notifyOnAuthFailure, boolean expectActivityLaunch,
                                 Bundle options) throws RemoteException {}

        @Override
        public void setAuthTokenVisibility(Account account, String authToken, int uid, boolean visible)
                throws RemoteException {}

        @Override
        public void isCredentialsUpdateSuggested(IBinder iBinder, Account account, String statusToken)
                throws RemoteException {}

        @Override
        public void hasFeatures(IBinder iBinder, Account account, String[] features, String opPackageName)
                throws RemoteException {}

        @Override
        public Map getAccountInfo(Account account) throws RemoteException {
            // Null rather than an empty map.
            return null;
        }

        @Override
        public boolean addAccountExplicitly(Account account, String password, Bundle extras)
                throws RemoteException {
            // Accounts are never reported as added.
            return false;
        }

        @Override
        public IBinder asBinder() {
            // No Binder stands behind this object, so asBinder returns null.
            return null;
        }

        @Override
        public boolean removeAccountExplicitly(Account account) throws RemoteException {
            // Removal is never reported as done.
            return false;
        }

        @Override
        public Account[] getAccountsForPackage(String packageName, String uid) throws RemoteException {
            // Null rather than an empty array.
            return null;
        }

        @Override
        public void removeAccountsForType(String accountType, String packageName) throws RemoteException {}

        @Override
        public boolean isAccountAuthorized(Account account, String packageName, int uid)
                throws RemoteException {
            // Never authorized.
            return false;
        }

        @Override
        public void registerAccounts(String[] names, String packageName) throws RemoteException {}

        @Override
        public String getPreviousName(Account account) throws RemoteException {
            // No previous name is ever returned.
            return null;
        }

        @Override
        public void editProperties(IBinder iBinder, String accountType, boolean expectActivityLaunch)
                throws RemoteException {}

        @Override
        public void hasAccountAccess(IBinder iBinder, Account account, String packageName)
                throws RemoteException {}

        @Override
        public Account[] getAccountsAsUser(String type, int userId, String opPackageName)
                throws RemoteException {
            // Null rather than an empty array.
            return null;
        }

        @Override
        public int getAccountVisibility(Account account, String packageName) throws RemoteException {
            // Visibility is always 0, for any account and package.
            return 0;
        }

        @Override
        public void getAuthTokenAsUser(IBinder iBinder, Account account, Bundle extras,
                                       boolean notifyAuthFailure, int userId) throws RemoteException {}

        @Override
        public void confirmCredentials(IBinder iBinder, String accountType, String reason, String[] features,
                                       boolean expectActivityLaunch, Bundle options, int userId)
                throws RemoteException {}

        @Override
        public void startUpdateCredentialsSession(IBinder iBinder, Bundle optionsIn, boolean expectActivityLaunch,
                                                  Bundle sessionBundle, int userId) throws RemoteException {}

        @Override
        public AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException {
            // Null rather than an empty array.
            return null;
        }

        @Override
        public void updateCredentials(IBinder iBinder, Account account, String reason,
                                      boolean expectActivityLaunch, Bundle options) throws RemoteException {}

        @Override
        public void setAuthToken(Account account, String authTokenType, String authToken)
                throws RemoteException {}

        @Override
        public String getUserData(Account account, String key) throws RemoteException {
            // No user data value is ever returned.
            return null;
        }
    }
}
