/*
 * Intercepts calls on the battery stats binder service on API 24 and later. registerHooks adds two
 * hooks: takeUidSnapshot goes to a StubMethodHook built with 0, and takeUidSnapshots has every
 * requested uid rewritten to the caller's uid before the real method runs. attachService also
 * points the SystemHealthManager's mBatteryStats field at the hooked interface before handing off
 * to the base class.
 */
package com.seltatra.gaia.client.hook.proxies.battery;

import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.health.SystemHealthManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.hook.base.MethodHookSet;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.client.hook.base.StubMethodHook;
import com.seltatra.gaia.naked.metadata.android.os.SystemHealthManagerCAG;
import com.seltatra.gaia.naked.metadata.com.android.internal.app.IBatteryStatsCAG;

import java.lang.reflect.Method;
import java.util.Arrays;

@RequiresApi(Build.VERSION_CODES.N)
public class BatteryStatsProxy extends ServiceHook {
    private static final String SERVICE_NAME = "batterystats";

    @Override
    protected void registerHooks(@NonNull MethodHookSet<IInterface> hookSet) {
        hookSet.addHook(new StubMethodHook("takeUidSnapshot",0));
        hookSet.addHook(new MethodHook() {
            @Override
            public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
                // Restrict the snapshot request to the calling uid
                int[] uids = new int[((int[]) args[0]).length];
                // The new array keeps the requested length but every slot holds the calling uid,
                // so a request for {1000, 10050} from uid 10077 becomes {10077, 10077}. args[0]
                // must be a non-null int[], or the cast or the length read throws.
                Arrays.fill(uids, getCallingUid());
                // Swapping args[0] in place means method.invoke below receives the rewritten array
                // rather than the caller's.
                args[0] = uids;
                return method.invoke(who, args);
            }

            @Override
            public String getMethodName() {
                return "takeUidSnapshots";
            }
        });
    }

    @Override
    protected boolean attachService(IInterface hookedService, IBinder binder){
        // A null interface or a missing systemhealth service returns false before
        // super.attachService runs, so the base class attach is skipped.
        if (hookedService == null) {
            return false;
        }
        SystemHealthManager systemHealthManager = (SystemHealthManager)
                GaiaClient.get().getContext().getSystemService("systemhealth");
        if(systemHealthManager == null) {
            return false;
        }
        // Reflection writes the hooked interface into the manager's mBatteryStats field, and this
        // happens before the base class attach.
        SystemHealthManagerCAG.G.mBatteryStats().set(systemHealthManager, hookedService);

        return super.attachService(hookedService, binder);
    }

    @Nullable
    @Override
    protected IInterface asInterface(@Nullable IBinder binder){
        if (binder == null) {
            return null;
        }
        return IBatteryStatsCAG.G.Stub.asInterface().call(binder);
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }
}
