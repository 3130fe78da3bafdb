package com.seltatra.gaia.client;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.commons.ipc.BinderConverters;
import com.seltatra.commons.ipc.IpcInterfaceFactory;
import com.seltatra.commons.ipc.IpcUtils;
import com.seltatra.commons.ipc.ServiceHolder;
import com.seltatra.gaia.server.GProcessSupervisorProvider;

/**
 * Reaches the gaia services: fetches their binders by name from the server's provider.
 */
public final class GProcessClient {
    private static final GProcessClient INSTANCE = new GProcessClient();
    /**
     * Every service is fetched by calling this provider through the host context.
     */
    private static final Uri SERVER_URI = Uri.parse("content://" + GProcessSupervisorProvider.AUTHORITY);

    public static GProcessClient get() {
        return INSTANCE;
    }

    private IBinder packageService;
    private Runnable onReconnect;

    /** Run when a connection to the server is made again after the server died. */
    public void setOnReconnectListener(Runnable onReconnect) {
        this.onReconnect = onReconnect;
    }

    /** Connects to the server when the last connection died, telling the reconnect listener. */
    public synchronized void ensureConnected() {
        if (packageService != null && packageService.isBinderAlive()) {
            return;
        }
        // Only a dead earlier binder counts as reconnecting; the first connection doesn't call the
        // listener.
        boolean reconnect = packageService != null;
        packageService = getService("package");
        // A failed fetch leaves packageService null. The next successful call then counts as a
        // first connection, and the listener isn't run.
        if (reconnect && packageService != null && onReconnect != null) {
            onReconnect.run();
        }
    }

    /** The named service's binder, or null when the server doesn't serve it. */
    public IBinder getService(String name) {
        Bundle result = GaiaClient.get().getHostContext().getContentResolver()
                .call(SERVER_URI, GProcessSupervisorProvider.METHOD_GET_SERVICE, name, null);
        // Null when the provider returns no bundle or no binder under KEY_BINDER.
        return result == null ? null : result.getBinder(GProcessSupervisorProvider.KEY_BINDER);
    }

    /** A holder that fetches the named service when first called, and again once it has died. */
    public <T> ServiceHolder<T> getServiceHolder(String name, Class<T> type, BinderConverters.Converter<T> converter) {
        return new ServiceHolder<>(name, type, new IpcInterfaceFactory<T>() {
            @Override
            public boolean canConnect() {
                // No connection is tried when IpcUtils says the host can't connect.
                return IpcUtils.canConnect(GaiaClient.get().getHostContext());
            }

            @Override
            public T create(String memberKey) {
                IBinder binder = getService(memberKey);
                return binder == null ? null : converter.convert(binder);
            }
        });
    }

    /** The binder of this process's link to the server: the activity service's. */
    public IBinder getBinder() {
        // The server's service named "activity".
        return getService(android.content.Context.ACTIVITY_SERVICE);
    }
}
