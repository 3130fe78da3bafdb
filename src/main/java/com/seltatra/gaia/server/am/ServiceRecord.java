package com.seltatra.gaia.server.am;

import android.content.pm.ServiceInfo;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A running guest service, its process and the connections bound to it.
 */
public class ServiceRecord {
    public final ServiceInfo serviceInfo;
    public ProcessRecordG process;
    public boolean hidden;
    public boolean started;
    public long activeSince;
    public long lastActivityTime;
    /**
     * Connection records are grouped by IBinder key, so several bindings that share one binder sit
     * in one list.
     */
    public final HashMap<IBinder, ArrayList<ConnectionRecord>> connections = new HashMap<>();

    public ServiceRecord(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
