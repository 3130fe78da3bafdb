/*
 * Defines a two-call binder interface for started-activity counts, with a Stub that serves it and
 * a Proxy that sends calls to a remote binder. A caller turns a binder into the interface with
 * asInterface. A Proxy writes the descriptor token, the process name and the count into a parcel
 * and transacts. The Stub's onTransact checks the token, reads the same fields in the same order
 * and calls the implementation. Both sides must agree on the transaction codes and on the field
 * order.
 */
package com.seltatra.commons.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which each process reports how many of its activities are started,
 * and asks how many are started in all processes.
 */
public interface IActivityLifecycle extends IInterface {
    /**
     * The Proxy writes this as the interface token, and onTransact checks it with
     * enforceInterface; queryLocalInterface also matches on it.
     */
    String DESCRIPTOR = "com.seltatra.commons.ipc.IActivityLifecycle";

    void reportActivityStarted(String processName, int startedCount) throws RemoteException;

    /**
     * Reports the caller's count like reportActivityStarted, and returns the started count of all
     * processes.
     */
    int countActivityStarted(String processName, int startedCount) throws RemoteException;

    abstract class Stub extends Binder implements IActivityLifecycle {
        /**
         * Codes count up from FIRST_CALL_TRANSACTION, and the Proxy and onTransact must use the
         * same numbers for the same calls.
         */
        static final int TRANSACTION_reportActivityStarted = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_countActivityStarted = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registers this object under the descriptor, so asInterface on this binder in the
            // same process returns it directly and no parcels are used.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a proxy that calls
         * across it.
         */
        public static IActivityLifecycle asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Only a binder whose object lives in this process answers with that object; a remote
            // binder answers null and gets wrapped in a Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IActivityLifecycle) {
                return (IActivityLifecycle) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the descriptor alone, without
                // reading the data parcel.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_reportActivityStarted:
                    data.enforceInterface(DESCRIPTOR);
                    reportActivityStarted(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_countActivityStarted:
                    data.enforceInterface(DESCRIPTOR);
                    // The result is written after writeNoException, matching the Proxy, which
                    // calls readException and then readInt.
                    int count = countActivityStarted(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(count);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IActivityLifecycle {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void reportActivityStarted(String processName, int startedCount) throws RemoteException {
                call(TRANSACTION_reportActivityStarted, processName, startedCount);
            }

            @Override
            public int countActivityStarted(String processName, int startedCount) throws RemoteException {
                return call(TRANSACTION_countActivityStarted, processName, startedCount);
            }

            private int call(int code, String processName, int startedCount) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(processName);
                    data.writeInt(startedCount);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    // Only the count call carries a result in the reply; the report call returns
                    // 0, and reportActivityStarted discards it.
                    return code == TRANSACTION_countActivityStarted ? reply.readInt() : 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
