/*
 * Declares a binder interface under a fixed descriptor, with a Binder base that registers itself
 * as the local owner of that descriptor when constructed; asInterface turns a binder back into an
 * IntentReceiver.
 */
package com.seltatra.gaia.client.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A guest process's receiving end, which the activity service keeps to reach the process.
 */
public interface IntentReceiver extends IInterface {
    String DESCRIPTOR = "com.seltatra.gaia.client.stub.IntentReceiver";

    abstract class IntentReceiverStub extends Binder implements IntentReceiver {
        public IntentReceiverStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IntentReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process is wrapped by a lambda whose only method, asBinder,
            // returns it, since IntentReceiver declares no calls of its own.
            return local instanceof IntentReceiver ? (IntentReceiver) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
