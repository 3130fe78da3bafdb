/*
 * Runs guest service objects inside one host service. Each incoming start, bind or unbind intent
 * is parsed into a record holding a token, the guest's service info and the guest's own intent.
 * The first request for a token loads the guest class, attaches and creates it, and later requests
 * reuse it from the map. Bind results are published to the activity service, unbinds are reported
 * finished, and destroying the host service destroys every guest service it holds and reports each
 * one stopped.
 */
package com.seltatra.gaia.client.stub;

import android.app.ActivityThread;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.seltatra.gaia.client.AppProcessManager;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;

import java.util.HashMap;
import java.util.Map;

import guest.intent.ServiceIntents;
import guest.intent.ServiceRecord;

/**
 * The host service that runs a guest process's services, one class per virtual pid (C200 to C250,
 * the foreground pool). Each request intent carries the guest service's record: the stub creates
 * the service from the guest's code under the record's token, passes it the request, and reports
 * what the activity service keeps (its binder, its unbind, its end).
 */
public class StubService extends Service {
    /** The guest services that run here, by token. */
    private final Map<IBinder, Service> services = new HashMap<>();

    /** The guest service of the request, created from the guest's code when none runs under its token. */
    private Service guestService(ServiceRecord request) {
        // The token is the key, so repeated starts or binds for one guest service reach one
        // instance; each StubService instance has its own map.
        Service service = services.get(request.token);
        if (service == null) {
            try {
                // The guest class is loaded by name through the guest class loader and built with
                // its no-argument constructor; a class that is not a Service throws
                // ClassCastException here.
                service = (Service) AppProcessManager.getInstance().getClassLoader().loadClass(request.serviceInfo.name).newInstance();
            } catch (ReflectiveOperationException e) {
                // Reflection failures become an unchecked exception, so the start or bind fails
                // instead of going on with no service.
                throw new IllegalStateException(e);
            }
            // The guest service shares this stub's base context and application, and gets the
            // record's token as its own.
            service.attach(getBaseContext(), (ActivityThread) GaiaClient.get().getActivityThread(), request.serviceInfo.name,
                    request.token, getApplication(), ActivityManagerNativeCompat2.Util.getIActivityManager());
            // onCreate runs before the put, so if it throws, the instance is not kept and the next
            // request builds a fresh one.
            service.onCreate();
            services.put(request.token, service);
        }
        return service;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceRecord request = ServiceIntents.parseServiceRecord(intent);
        // The guest sees its own intent, while flags and startId are the ones the system gave the
        // stub.
        guestService(request).onStartCommand(request.intent, flags, startId);
        // The guest's return value is dropped; the stub always asks not to be recreated after its
        // process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        ServiceRecord request = ServiceIntents.parseServiceRecord(intent);
        IBinder binder = guestService(request).onBind(request.intent);
        // The binder goes to the activity service under the token as well as back to the system.
        ActivityManagerClient.getInstance().publishService(request.token, request.intent, binder);
        return binder;
    }

    /** The guest service is unbound; the next bind asks it for its binder again. */
    @Override
    public boolean onUnbind(Intent intent) {
        ServiceRecord request = ServiceIntents.parseServiceRecord(intent);
        // Unlike start and bind, this looks the service up without creating it, so the token must
        // already be in the map.
        services.get(request.token).onUnbind(request.intent);
        ActivityManagerClient.getInstance().unbindFinished(request.token, request.intent, false);
        // Returning false means the system won't call onRebind on the stub.
        return false;
    }

    @Override
    public void onDestroy() {
        for (Map.Entry<IBinder, Service> entry : services.entrySet()) {
            // Each guest service is destroyed and then reported stopped under its token, before
            // the map is cleared and the stub itself is destroyed.
            entry.getValue().onDestroy();
            ActivityManagerClient.getInstance().serviceDoneExecuting(entry.getKey(), 0, ActivityThread.SERVICE_DONE_EXECUTING_STOP, 0);
        }
        services.clear();
        super.onDestroy();
    }

    /**
     * C200 to C250 are 51 empty subclasses with the same behavior; because the map is an instance
     * field, each running subclass keeps its own guest services.
     */
    public static class C200 extends StubService {
    }

    public static class C201 extends StubService {
    }

    public static class C202 extends StubService {
    }

    public static class C203 extends StubService {
    }

    public static class C204 extends StubService {
    }

    public static class C205 extends StubService {
    }

    public static class C206 extends StubService {
    }

    public static class C207 extends StubService {
    }

    public static class C208 extends StubService {
    }

    public static class C209 extends StubService {
    }

    public static class C210 extends StubService {
    }

    public static class C211 extends StubService {
    }

    public static class C212 extends StubService {
    }

    public static class C213 extends StubService {
    }

    public static class C214 extends StubService {
    }

    public static class C215 extends StubService {
    }

    public static class C216 extends StubService {
    }

    public static class C217 extends StubService {
    }

    public static class C218 extends StubService {
    }

    public static class C219 extends StubService {
    }

    public static class C220 extends StubService {
    }

    public static class C221 extends StubService {
    }

    public static class C222 extends StubService {
    }

    public static class C223 extends StubService {
    }

    public static class C224 extends StubService {
    }

    public static class C225 extends StubService {
    }

    public static class C226 extends StubService {
    }

    public static class C227 extends StubService {
    }

    public static class C228 extends StubService {
    }

    public static class C229 extends StubService {
    }

    public static class C230 extends StubService {
    }

    public static class C231 extends StubService {
    }

    public static class C232 extends StubService {
    }

    public static class C233 extends StubService {
    }

    public static class C234 extends StubService {
    }

    public static class C235 extends StubService {
    }

    public static class C236 extends StubService {
    }

    public static class C237 extends StubService {
    }

    public static class C238 extends StubService {
    }

    public static class C239 extends StubService {
    }

    public static class C240 extends StubService {
    }

    public static class C241 extends StubService {
    }

    public static class C242 extends StubService {
    }

    public static class C243 extends StubService {
    }

    public static class C244 extends StubService {
    }

    public static class C245 extends StubService {
    }

    public static class C246 extends StubService {
    }

    public static class C247 extends StubService {
    }

    public static class C248 extends StubService {
    }

    public static class C249 extends StubService {
    }

    public static class C250 extends StubService {
    }
}
