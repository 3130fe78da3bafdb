/*
 * Stand-in for the maker's ad SDK (a service, not rebuilt here): its event tracker only logs.
 */
package com.seltatra.fusionadsdk;

import android.content.Context;
import android.util.Log;

public final class AdSdk {
    private static final EventTracker TRACKER = new EventTracker();

    private AdSdk() {
    }

    public static EventTracker getEventTracker() {
        return TRACKER;
    }

    public static final class EventTracker {
        public Event event(Context context, String name) {
            return new Event(name);
        }
    }

    public static final class Event {
        private final StringBuilder text;

        Event(String name) {
            text = new StringBuilder(name);
        }

        public Event param(String key, String value) {
            text.append(' ').append(key).append('=').append(value);
            return this;
        }

        public void send() {
            Log.i("AdSdk", text.toString());
        }
    }
}
