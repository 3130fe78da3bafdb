package com.seltatra.gaia.naked.compat.android.app;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Reaches the IIntentSender behind a PendingIntent and its binder.
 */
public final class PendingIntentCompat2 {

    private PendingIntentCompat2() {
    }

    public static final class Util {

        private static final InitOnce<NakedObject<IInterface>> M_TARGET = new InitOnce<>(() ->
                new NakedObject<>(PendingIntent.class, "mTarget"));

        private Util() {
        }

        /**
         * The binder of an IIntentSender; a PendingIntent gives its target's binder and a binder
         * is returned as is. Null for anything else.
         */
        public static IBinder getIIntentSenderBinder(Object sender) {
            // A PendingIntent with a null mTarget falls through to the null answer.
            if (sender instanceof PendingIntent) {
                sender = getMTarget((PendingIntent) sender);
            }
            if (sender instanceof IInterface) {
                // An IIntentSender, stub or proxy, yields its asBinder().
                return ((IInterface) sender).asBinder();
            }
            // Anything that is neither, including null, gives null.
            return sender instanceof IBinder ? (IBinder) sender : null;
        }

        /**
         * The IIntentSender the PendingIntent wraps, or null for a null PendingIntent.
         */
        public static IInterface getMTarget(PendingIntent pendingIntent) {
            // Any reflection failure also gives null.
            return pendingIntent == null ? null : M_TARGET.get().get(pendingIntent);
        }
    }
}
