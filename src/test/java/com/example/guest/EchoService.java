/*
 * A test guest service that appends each lifecycle callback to a shared static list and hands
 * every client the same binder. Tests read LIFE to check the order in which create, start, bind,
 * unbind and destroy happened.
 */
package com.example.guest;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The test guest's service: it records its life and hands its clients one binder.
 */
public class EchoService extends Service {
    /**
     * Static and never cleared here, so entries from earlier runs stay until a caller clears it.
     */
    public static final List<String> LIFE = new ArrayList<>();
    public static final IBinder BINDER = new Binder();

    @Override
    public void onCreate() {
        LIFE.add("create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LIFE.add("start " + intent.getStringExtra("word"));
        // The system does not recreate the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        LIFE.add("bind");
        return BINDER;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LIFE.add("unbind");
        // Returning false means onRebind is not called when clients bind again.
        return false;
    }

    @Override
    public void onDestroy() {
        LIFE.add("destroy");
    }
}
