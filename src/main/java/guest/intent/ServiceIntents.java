/*
 * Packs the details of a guest service request into a shadow intent aimed at a stub service, and
 * unpacks them again. packServiceRecord and parseServiceRecord use the same five extra keys. The
 * binder token goes in through a Bundle because Intent has no binder extra setter.
 * createServiceIntent builds a bare stub intent for a process id.
 */
package guest.intent;

import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.helper.utils.ComponentUtils;

public class ServiceIntents {
    public static boolean isGuestService(ServiceInfo serviceInfo)
    {
        return GaiaConstants.isStubProcess(ComponentUtils.getProcessName(serviceInfo));
    }

    public static ServiceRecord parseServiceRecord(Intent requestIntent)
    {
        try
        {
            Intent intent = requestIntent.getParcelableExtra(
                    "GaiaKey@_guest_intent_");
            String resolvedType = requestIntent.getStringExtra(
                    "GaiaKey@_guest_resolved_type_");
            ServiceInfo serviceInfo = requestIntent.getParcelableExtra(
                    "GaiaKey@_guest_component_info_");
            int callingPid = requestIntent.getIntExtra("GaiaKey@_vpid_", -1);
            // If the intent has no extras, getExtras returns null; that failure and any other are
            // swallowed and null is returned, and a missing pid reads as -1.
            IBinder token = requestIntent.getExtras().getBinder(
                    "GaiaKey@_guest_component_token_");

            return new ServiceRecord(intent, resolvedType, serviceInfo, callingPid, token);
        }catch (Exception e)
        {

        }
        return null;
    }

    public static Intent packServiceRecord(
            Intent intent, String resolvedType, ServiceInfo serviceInfo, int callingPid, IBinder token)
    {
        final Intent shadow = new Intent();
        // The stub service name is chosen from callingPid inside the service's own package.
        shadow.setClassName(ComponentUtils.getPackageName(serviceInfo),
                GaiaConstants.getStubServiceName(callingPid));
        // Setting the type to the flattened component makes shadows for different services differ
        // under Intent.filterEquals, which ignores extras.
        shadow.setType(ComponentUtils.toComponentName(serviceInfo).flattenToString());

        shadow.putExtra("GaiaKey@_guest_intent_", intent);
        shadow.putExtra("GaiaKey@_guest_resolved_type_", resolvedType);
        shadow.putExtra("GaiaKey@_guest_component_info_", serviceInfo);
        shadow.putExtra("GaiaKey@_vpid_", callingPid);

        Bundle extras = new Bundle();
        extras.putBinder("GaiaKey@_guest_component_token_", token);
        shadow.putExtras(extras);

        return shadow;
    }


    public static Intent createDefaultServiceIntent()
    {
        return createServiceIntent(
                GaiaClient.get().getVpid(), GaiaClient.get().getHostPackageName());
    }

    public static Intent createServiceIntent(int pid, String hostPackageName)
    {
        // A negative pid yields null, so createDefaultServiceIntent can return null too.
        if(pid < 0)
        {
            return null;
        }
        Intent shadowService = new Intent();
        shadowService.setClassName(hostPackageName,
                GaiaConstants.getStubServiceName(pid));
        return shadowService;
    }
}
