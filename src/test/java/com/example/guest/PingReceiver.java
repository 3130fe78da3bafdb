package com.example.guest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The test guest's manifest receiver for com.example.guest.PING: it records the intents it gets. */
public class PingReceiver extends BroadcastReceiver {
    /**
     * Copy-on-write, so the test can read the list while onReceive adds to it from another thread.
     */
    public static final List<Intent> RECEIVED = new CopyOnWriteArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        RECEIVED.add(intent);
    }
}
