/*
 * Defines the guest client's Binder calls by hand. Proxy writes each call's arguments into a
 * Parcel behind the interface token, and IGuestClientStub.onTransact checks the token, reads the
 * arguments back in the same order and calls the implementation. Every transaction answers with a
 * no-exception header and one int, which callers of the two void methods ignore. The write order
 * in Proxy and the read order in onTransact must therefore be changed together.
 */
package com.seltatra.gaia.client.stub;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A guest process as the activity service calls it: starting activities from it, handing an
 * activity a new intent, finishing one.
 */
public interface IGuestClient extends IInterface {
    /**
     * Every Proxy call writes this as the interface token and enforceInterface checks it, so both
     * processes must use the same string.
     */
    String DESCRIPTOR = "com.seltatra.gaia.client.stub.IGuestClient";

    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options) throws RemoteException;

    int startActivity(Intent intent, IBinder token, String resultWho, int requestCode, Bundle options) throws RemoteException;

    void performNewIntent(String sourceName, IBinder token, Intent intent) throws RemoteException;

    void finishActivity(IBinder token) throws RemoteException;

    abstract class IGuestClientStub extends Binder implements IGuestClient {
        /**
         * The four codes must stay consecutive: onTransact treats any code from the first to the
         * last as one of these.
         */
        static final int TRANSACTION_startActivities = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_startActivity = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_performNewIntent = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_finishActivity = IBinder.FIRST_CALL_TRANSACTION + 3;

        /**
         * Registering the descriptor lets queryLocalInterface in this process return the stub
         * itself.
         */
        public IGuestClientStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGuestClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process the implementation is called directly with no parceling; from
            // another process, calls go through a Proxy.
            return local instanceof IGuestClient ? (IGuestClient) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Other codes, such as the interface query, get Binder's default handling.
            if (code < TRANSACTION_startActivities || code > TRANSACTION_finishActivity) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Stays 0 for the two void methods, so their reply still carries an int.
            int result = 0;
            switch (code) {
                case TRANSACTION_startActivities:
                    result = startActivities(data.createTypedArray(Intent.CREATOR), data.createStringArray(),
                            data.readStrongBinder(), data.readBundle(getClass().getClassLoader()));
                    break;
                case TRANSACTION_startActivity:
                    result = startActivity(data.readTypedObject(Intent.CREATOR), data.readStrongBinder(), data.readString(),
                            data.readInt(), data.readBundle(getClass().getClassLoader()));
                    break;
                case TRANSACTION_performNewIntent:
                    performNewIntent(data.readString(), data.readStrongBinder(), data.readTypedObject(Intent.CREATOR));
                    break;
                // Only the finishActivity code reaches here, because of the range check above.
                default:
                    finishActivity(data.readStrongBinder());
                    break;
            }
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }

        private static class Proxy implements IGuestClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Flags 0 makes the call wait for the reply, and readException rethrows an exception
             * sent back by the other side. Both parcels are recycled either way, so data must not
             * be used after this returns.
             */
            private int call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options) throws RemoteException {
                Parcel data = start();
                // A null array is written as length -1, and createTypedArray reads it back as
                // null.
                data.writeTypedArray(intents, 0);
                data.writeStringArray(resolvedTypes);
                data.writeStrongBinder(token);
                data.writeBundle(options);
                return call(TRANSACTION_startActivities, data);
            }

            @Override
            public int startActivity(Intent intent, IBinder token, String resultWho, int requestCode, Bundle options) throws RemoteException {
                Parcel data = start();
                // writeTypedObject marks a null, so a null intent arrives as null through
                // readTypedObject on the other side.
                data.writeTypedObject(intent, 0);
                data.writeStrongBinder(token);
                data.writeString(resultWho);
                data.writeInt(requestCode);
                data.writeBundle(options);
                return call(TRANSACTION_startActivity, data);
            }

            @Override
            public void performNewIntent(String sourceName, IBinder token, Intent intent) throws RemoteException {
                Parcel data = start();
                data.writeString(sourceName);
                data.writeStrongBinder(token);
                data.writeTypedObject(intent, 0);
                call(TRANSACTION_performNewIntent, data);
            }

            @Override
            public void finishActivity(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                call(TRANSACTION_finishActivity, data);
            }
        }
    }
}
