/*
 * Immutable holder for the five values parseServiceRecord reads from a shadow intent; the
 * constructor stores the references as given, and pid is -1 when that extra was absent.
 */
package guest.intent;

import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

public class ServiceRecord {
    public final Intent intent;
    public final String resolvedType;
    public final ServiceInfo serviceInfo;
    public final int pid;
    public final IBinder token;

    public ServiceRecord(
            Intent intent, String resolvedType, ServiceInfo serviceInfo, int pid, IBinder token)
    {
        this.intent = intent;
        this.resolvedType = resolvedType;
        this.serviceInfo = serviceInfo;
        this.pid = pid;
        this.token = token;
    }
}
