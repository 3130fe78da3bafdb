/*
 * Robolectric test that a guest, once installed and started, has its system-service calls answered
 * by hooks. It registers a recording alarm service, installs the guest on the device and into the
 * framework, and starts it. It then runs the stub activity the start produced and binds the
 * process to the guest. Next it reads binders from ServiceManager's cache and checks bluetooth,
 * alarm and connectivity calls, and checks that the clipboard and system-health managers hold
 * proxies. After the test, the guest is detached from the process and uninstalled, so no later
 * test runs with it.
 */
package com.seltatra.gaia.client.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.IAlarmManager;
import android.bluetooth.IBluetoothManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.ServiceManager;

import com.seltatra.gaia.client.AppProcessManager;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.stub.StubActivity;
import com.seltatra.gaia.gclient.GuestAppClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.install.LauncherInstallTest;

@RunWith(RobolectricTestRunner.class)
public class ServiceHooksTest {

    @After
    public void uninstallGuest() {
        GaiaClient.get().attachGuest(null, null, 0, -1);
        GuestAppClient.getInstance().uninstall(LauncherInstallTest.GUEST);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startedGuestCallsReachTheServiceHooks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The alarm service as the platform runs it: it records the package each alarm is set for.
        List<String> alarmPackages = new ArrayList<>();
        ShadowServiceManager.addBinderService(Context.ALARM_SERVICE, IAlarmManager.class, (IAlarmManager) Proxy.newProxyInstance(
                IAlarmManager.class.getClassLoader(), new Class<?>[]{IAlarmManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("set")) {
                        alarmPackages.add((String) args[0]);
                    }
                    // Boolean calls answer true and others null, so a false from setTime later can
                    // only come from the hook.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        LauncherInstallTest.installOnDevice(app, LauncherInstallTest.GUEST, "target/guest.apk", "Guest");
        GuestAppClient.getInstance().install(LauncherInstallTest.GUEST, 0);
        assertTrue(GuestAppClient.getInstance().startApp(LauncherInstallTest.GUEST, 0).isSuccess());
        // The started intent names the stub class, which is loaded by name and run here through
        // its lifecycle.
        Intent stub = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity((Class<StubActivity>) Class.forName(stub.getComponent().getClassName()), stub).setup();
        // The stub's launch binds the process to the guest, as the launch callback does on a device.
        AppProcessManager.getInstance().bindApplication(LauncherInstallTest.GUEST, LauncherInstallTest.GUEST);

        // The hooks' binders are read from ServiceManager's private static cache by reflection.
        Map<String, IBinder> services = ReflectionHelpers.getStaticField(ServiceManager.class, "sCache");
        IBluetoothManager bluetooth = IBluetoothManager.Stub.asInterface(services.get("bluetooth_manager"));
        // The guest gets the fixed address the test expects, not one from the device.
        assertEquals("02:00:00:00:00:00", bluetooth.getAddress(null));
        IAlarmManager alarm = IAlarmManager.Stub.asInterface(services.get("alarm"));
        assertFalse(alarm.setTime(0));
        alarm.set(LauncherInstallTest.GUEST, AlarmManager.RTC, 0, 0, 0, 0, null, null, null, null, null);
        // The guest's package was passed in, but the service recorded the host's package, so the
        // hook rewrote that argument before forwarding.
        assertEquals("[" + app.getPackageName() + "]", alarmPackages.toString());
        // Only the connectivity binder's local interface is checked: it must be a dynamic proxy.
        assertTrue(Proxy.isProxyClass(services.get("connectivity").queryLocalInterface("").getClass()));

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Managers fetched from the application hold proxies in their service fields as well.
        assertTrue(Proxy.isProxyClass(ReflectionHelpers.getField(clipboard, "mService").getClass()));
        Object batteryStats = ReflectionHelpers.getField(app.getSystemService("systemhealth"), "mBatteryStats");
        assertTrue(Proxy.isProxyClass(batteryStats.getClass()));
    }
}
