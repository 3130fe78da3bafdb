package com.seltatra.gaia.naked.compat.android.app.servertransaction;

import android.os.IBinder;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.metadata.android.app.servertransaction.LaunchActivityItemCAG;

import java.util.List;

/**
 * Reads the items and the activity token of an android.app.servertransaction.ClientTransaction,
 * the object of ActivityThread's EXECUTE_TRANSACTION message (Pie on).
 */
public final class ClientTransactionCompat2 {

    private ClientTransactionCompat2() {
    }

    public static final class Util {

        private static final String TRANSACTION = "android.app.servertransaction.ClientTransaction";

        /**
         * The field's own list is returned, so edits to it change the transaction.
         */
        private static final InitOnce<NakedObject<List<Object>>> M_ACTIVITY_CALLBACKS = new InitOnce<>(() ->
                new NakedObject<>(Class.forName(TRANSACTION), "mActivityCallbacks"));

        private static final InitOnce<NakedObject<IBinder>> M_ACTIVITY_TOKEN = new InitOnce<>(() ->
                new NakedObject<>(Class.forName(TRANSACTION), "mActivityToken"));

        private Util() {
        }

        /**
         * The transaction's non-lifecycle items, such as a LaunchActivityItem, in order; the live
         * list, not a copy. Null when the transaction has none.
         */
        public static List<Object> getActivityCallbacks(Object transaction) {
            // A null transaction or a read failure gives null.
            return M_ACTIVITY_CALLBACKS.get().get(transaction);
        }

        /**
         * The token of the activity the transaction is for. Where the transaction carries none
         * (newer platforms keep it on each item), the first launch item's own token; null when
         * neither holds one.
         */
        public static IBinder getActivityTokenP28(Object transaction) {
            IBinder token = M_ACTIVITY_TOKEN.get().get(transaction);
            // null where LaunchActivityItem has no token field of its own. The transaction's token
            // is then the only source.
            NakedObject<IBinder> itemToken = LaunchActivityItemCAG.C.mActivityToken();
            List<Object> items = getActivityCallbacks(transaction);
            // A token on the transaction always wins over any item's token.
            if (token != null || itemToken == null || items == null) {
                return token;
            }
            // Only the first launch item counts. A transaction holding only other items gives
            // null.
            for (Object item : items) {
                if (LaunchActivityItemCompat2.Util.isInstanceOf(item)) {
                    return itemToken.get(item);
                }
            }
            return null;
        }
    }
}
