package com.seltatra.gaia.client.stub;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The connection the system is given for a guest's bindService: it passes each connect to the
 * guest's own IServiceConnection.
 */
public final class StubServiceRecord extends IServiceConnection.Stub {
    private static final Map<IBinder, StubServiceRecord> BY_CONNECTION = new ConcurrentHashMap<>();

    private final IServiceConnection connection;

    private StubServiceRecord(IServiceConnection connection) {
        this.connection = connection;
    }

    /** The record of the guest's connection, made when there is none. */
    public static StubServiceRecord wrap(IInterface connection) {
        // One wrapper per guest connection binder, so repeated binds with the same connection give
        // the system the same object, and lookup finds it. The cast throws ClassCastException if
        // connection is not an IServiceConnection.
        return BY_CONNECTION.computeIfAbsent(connection.asBinder(), b -> new StubServiceRecord((IServiceConnection) connection));
    }

    /** The record of the guest's connection, or null. */
    public static StubServiceRecord lookup(IInterface connection) {
        return connection == null ? null : BY_CONNECTION.get(connection.asBinder());
    }

    @Override
    public void connected(ComponentName name, IBinder service, boolean dead) throws RemoteException {
        // The guest receives the component name, the binder and the dead flag exactly as the
        // system passed them.
        connection.connected(name, service, dead);
    }
}
