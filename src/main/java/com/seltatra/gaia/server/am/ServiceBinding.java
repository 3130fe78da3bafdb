package com.seltatra.gaia.server.am;

import java.util.HashSet;
import java.util.Set;

/**
 * A client process's binding to a service through one intent, with its connections.
 */
public class ServiceBinding {
    public final ServiceRecord service;
    public final ProcessRecordG client;
    public final IntentBinding intent;
    public final Set<ConnectionRecord> connections = new HashSet<>();

    public ServiceBinding(ServiceRecord service, ProcessRecordG client, IntentBinding intent) {
        this.service = service;
        this.client = client;
        this.intent = intent;
        // apps is a set using ProcessRecordG equality, so repeated bindings of one process through
        // one intent leave a single entry.
        intent.apps.add(client);
    }

    /** The processes bound to a service through the same intent. */
    public static class IntentBinding {
        public final Set<ProcessRecordG> apps = new HashSet<>();
    }
}
