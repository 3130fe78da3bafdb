/*
 * Client that reads and writes two integer settings on a remote setting service reached through
 * the binder registered as "setting_mgr". getSettingsMode and setSettingsMode call the service's
 * status methods, while getSettingsFlags and setSettingsFlags call its mode methods. After a
 * RemoteException the getters return 0.
 */
package com.seltatra.gaia.client.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import com.seltatra.commons.ipc.BinderConverters;
import com.seltatra.commons.ipc.ServiceHolder;
import com.seltatra.gaia.client.GProcessClient;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.server.GaiaSettingManager;

public class SettingManagerClient {


    /**
     * Declared above settingService but assigned in the static block below; the settingService
     * initializer runs inside that constructor call.
     */
    private static final SettingManagerClient sInstance;
     public static SettingManagerClient getInstance() {
        return sInstance;
    }

    private final ServiceHolder<GaiaSettingManager> settingService = GProcessClient.get()
            .getServiceHolder("setting_mgr", GaiaSettingManager.class, new BinderConverters.Converter<GaiaSettingManager>() {
                @Override
                public GaiaSettingManager convert(IBinder binder) {
                    // Turns the raw binder into the GaiaSettingManager proxy through its stub's
                    // asInterface.
                    return GaiaSettingManager.GaiaSettingManagerStub.asInterface(binder);
                }
            });

    static {
        sInstance = new SettingManagerClient();
    }

    private GaiaSettingManager getSettingService() {
        return settingService.get();
    }


    public int getSettingsMode() {
        try {
            return getSettingService().getStatus();
        } catch (RemoteException e) {
            // The handler's result is discarded and 0 is returned, so callers cannot tell a failed
            // call from a stored 0.
            GaiaClient.handleRemoteException(e); return 0;
        }
    }

    public int getSettingsFlags() {
        try {
            // Reads the service's mode value; the setter counterpart is setSettingsFlags.
            return getSettingService().getMode();
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e); return 0;
        }
    }



    public void setSettingsMode(int mode) {
        try {
            getSettingService().setStatus(mode);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    public void setSettingsFlags(int flags) {
        try {
            getSettingService().setMode(flags);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }
}
