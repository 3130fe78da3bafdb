/*
 * A hand-written binder interface for the settings service. The stub in the server unpacks four
 * transaction codes and calls the implementation; the Proxy in a client packs the same calls. Both
 * sides write the DESCRIPTOR token first and use codes FIRST_CALL_TRANSACTION to +3, in the order
 * getStatus, getMode, setStatus, setMode, so they must change together. asInterface returns the
 * local object in the same process and a Proxy anywhere else.
 */
package com.seltatra.gaia.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The gaia settings service ("setting_mgr"): the settings mode (how guests show in recents) and
 * the settings flags (the notification mode).
 */
public interface GaiaSettingManager extends IInterface {
    String DESCRIPTOR = "com.seltatra.gaia.server.GaiaSettingManager";

    int getStatus() throws RemoteException;

    int getMode() throws RemoteException;

    void setStatus(int status) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    abstract class GaiaSettingManagerStub extends Binder implements GaiaSettingManager {
        /**
         * The codes are consecutive: onTransact's range check and its switch default rely on this,
         * so a new code needs both updated.
         */
        static final int TRANSACTION_getStatus = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getMode = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setStatus = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setMode = IBinder.FIRST_CALL_TRANSACTION + 3;

        public GaiaSettingManagerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static GaiaSettingManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process queryLocalInterface returns the stub itself, so calls skip
            // parcelling.
            return local instanceof GaiaSettingManager ? (GaiaSettingManager) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the descriptor so binder callers can check which interface this object
            // implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the four go to Binder's default handling.
            if (code < TRANSACTION_getStatus || code > TRANSACTION_setMode) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the caller wrote a different interface token.
            data.enforceInterface(DESCRIPTOR);
            int result = 0;
            switch (code) {
                case TRANSACTION_getStatus:
                    result = getStatus();
                    break;
                case TRANSACTION_getMode:
                    result = getMode();
                    break;
                case TRANSACTION_setStatus:
                    setStatus(data.readInt());
                    break;
                // Only setMode can reach here, because the range check above leaves just the
                // fourth code.
                default:
                    setMode(data.readInt());
                    break;
            }
            reply.writeNoException();
            // Only the getters write an int; the setters reply with the no-exception header alone,
            // matching Proxy.call, which reads an int only when hasArg is false.
            if (code == TRANSACTION_getStatus || code == TRANSACTION_getMode) {
                reply.writeInt(result);
            }
            return true;
        }

        private static class Proxy implements GaiaSettingManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * hasArg picks the shape of the call. A setter writes its int and returns 0; a getter
             * writes nothing and reads an int back. Example: getMode calls
             * call(FIRST_CALL_TRANSACTION + 1, 0, false) and returns the reply's int.
             */
            private int call(int code, int arg, boolean hasArg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (hasArg) {
                        data.writeInt(arg);
                    }
                    remote.transact(code, data, reply, 0);
                    // Rethrows any exception the stub wrote in place of writeNoException.
                    reply.readException();
                    return hasArg ? 0 : reply.readInt();
                } finally {
                    // Recycled in finally, so both parcels go back to the pool even when transact
                    // or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                return call(TRANSACTION_getStatus, 0, false);
            }

            @Override
            public int getMode() throws RemoteException {
                return call(TRANSACTION_getMode, 0, false);
            }

            @Override
            public void setStatus(int status) throws RemoteException {
                call(TRANSACTION_setStatus, status, true);
            }

            @Override
            public void setMode(int mode) throws RemoteException {
                call(TRANSACTION_setMode, mode, true);
            }
        }
    }
}
