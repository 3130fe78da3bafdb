/*
 * Serializes connect and disconnect requests and drops stale ones: every call takes an increasing
 * ticket from requestCounter, and the synchronized doConnect or doDisconnect acts only if no later
 * ticket has been issued since. Synchronous variants run on the caller's thread; async variants
 * take the ticket immediately and run on the network pool. The subclass decides through canConnect
 * and canDisconnect whether a state change is allowed, and the listener hears only real
 * transitions. Example: connectAsync takes ticket 1, disconnectAsync takes ticket 2; when job 1
 * runs the counter is 2, so it is skipped, and job 2 finds the controller not connected and also
 * returns.
 */
package com.seltatra.commons.async;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * provide connect and disconnect function and make sure two separate thread will not be executed
 * at the same time.
 */
public abstract class ConnectionController {

    /**
     * Ticket source; its latest value marks the newest request, which is the only one allowed to
     * act.
     */
    private AtomicInteger requestCounter = new AtomicInteger();

    private volatile boolean connected;

    private ConnectionListener listener;

    private synchronized void doConnect(int req) {
        // Already connected: a repeated connect does nothing and the listener is not called again.
        if (connected) {
            return;
        }
        // Counter above this ticket means a newer connect or disconnect was requested after this
        // one, so this request is dropped.
        if (requestCounter.get() > req) {
            // there are other connection operations stacked in queue
            // so cancel this one
            return;
        }
        // If the subclass refuses, the state stays disconnected and no callback fires; a later
        // request can try again.
        if (canConnect()) {
            connected = true;
            // The field is read once into a local so the null check and the call use the same
            // listener even if setListener runs meanwhile.
            ConnectionListener listener = this.listener;
            if (listener != null) {
                listener.onConnected();
            }
        }
    }

    private synchronized void doDisconnect(int req) {
        // Already disconnected: nothing to undo and no callback.
        if (!connected) {
            return;
        }
        if (requestCounter.get() > req) {
            // there are other connection operations stacked in queue
            // so cancel this one
            return;
        }
        if (canDisconnect()) {
            connected = false;
            ConnectionListener listener = this.listener;
            if (listener != null) {
                listener.onDisconnected();
            }
        }
    }

    protected abstract boolean canConnect();

    protected abstract boolean canDisconnect();

    private void handleConnect(int req) {
        doConnect(req);
    }

    private void handleDisconnect(int req) {
        doDisconnect(req);
    }

    public void connect() {
        // Runs on the caller's thread and may block while another request holds the lock.
        int req = requestCounter.incrementAndGet();
        doConnect(req);
    }

    public void connectAsync() {
        // The ticket is taken on the caller's thread before queuing, so ticket order matches call
        // order even if the pool runs jobs in another order.
        final int req = requestCounter.incrementAndGet();
        AsyncUtils.getPools().network().execute(() -> handleConnect(req));
    }

    public void disconnect() {
        int req = requestCounter.incrementAndGet();
        doDisconnect(req);
    }

    public void disconnectAsync() {
        final int req = requestCounter.incrementAndGet();
        AsyncUtils.getPools().network().execute(() -> handleDisconnect(req));
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }
}
