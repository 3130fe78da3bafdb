package com.seltatra.gaia.naked.compat.android.content;

import android.content.IntentFilter;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads and replaces the actions of an IntentFilter through its hidden mActions collection.
 */
public final class IntentFilterCompat2 {

    private IntentFilterCompat2() {
    }

    public static final class Util {

        /**
         * An ArrayList on old platforms, an ArraySet on newer ones: both are Collections.
         */
        private static final InitOnce<NakedObject<Collection<String>>> M_ACTIONS = new InitOnce<>(() ->
                new NakedObject<>(IntentFilter.class, "mActions"));

        private Util() {
        }

        /**
         * A copy of the filter's actions, free to edit; write it back with setActions.
         */
        public static List<String> getActions(IntentFilter filter) {
            // It is a copy, so edits reach the filter only through setActions.
            return new ArrayList<>(M_ACTIONS.get().get(filter));
        }

        /**
         * Replaces the filter's actions with actions, in place.
         */
        public static void setActions(IntentFilter filter, List<String> actions) {
            Collection<String> target = M_ACTIONS.get().get(filter);
            // The filter keeps its own collection and type. An ArraySet target drops duplicate
            // actions.
            target.clear();
            target.addAll(actions);
        }
    }
}
