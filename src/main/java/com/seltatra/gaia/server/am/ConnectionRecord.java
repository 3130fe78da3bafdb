package com.seltatra.gaia.server.am;

import com.seltatra.gaia.client.stub.IGuestClient;

/**
 * One bind of a client to a service, possibly from an activity.
 */
public class ConnectionRecord {
    /**
     * No equals or hashCode, so sets hold records by identity: two binds by one client give two
     * entries.
     */
    public final IGuestClient connection;
    public final ServiceBinding binding;
    public final ActivityRecordG activity;

    public ConnectionRecord(IGuestClient connection, ServiceBinding binding, ActivityRecordG activity) {
        this.connection = connection;
        this.binding = binding;
        this.activity = activity;
    }
}
