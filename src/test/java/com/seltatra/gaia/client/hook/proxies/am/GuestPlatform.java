package com.seltatra.gaia.client.hook.proxies.am;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.IActivityManager;
import android.content.Intent;
import android.view.ViewGroup;

import com.android.launcher3.Launcher;
import com.seltatra.gaia.client.AppProcessManager;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.stub.StubActivity;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;
import com.seltatra.gaia.naked.compat.android.util.SingletonCompat2;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerCAG;
import com.seltatra.hider.extension.ExtensionManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import app.install.LauncherInstallTest;

/**
 * The device as a guest's calls reach it in a test. The activity manager that the device runs is
 * a proxy whose calls a test answers in the platform's place with {@link #on} (Robolectric's
 * answers nothing); it is the one activity manager of the JVM, as the activity-manager hook keeps
 * the first it sees. {@link #launchGuest} imports the guest, starts it from its shortcut in a stub
 * process of its own and binds this process to it, as the launch callback does on a device.
 */
public final class GuestPlatform {
    public static final String GUEST = LauncherInstallTest.GUEST;

    /**
     * A concurrent map, because calls can reach the proxy on threads other than the test's.
     */
    private static final Map<String, Function<Object[], Object>> ANSWERS = new ConcurrentHashMap<>();
    /**
     * This is taken when the class loads, which is before reset first installs DEVICE, so
     * unanswered calls go to Robolectric's manager and not back into this proxy.
     */
    private static final IActivityManager NOTHING = ActivityManager.getService();
    private static final IActivityManager DEVICE = (IActivityManager) Proxy.newProxyInstance(
            IActivityManager.class.getClassLoader(), new Class<?>[]{IActivityManager.class}, (proxy, method, args) -> {
                Function<Object[], Object> answer = ANSWERS.get(method.getName());
                return answer != null ? answer.apply(args) : method.invoke(NOTHING, args);
            });
    /**
     * Each startNext takes the next number, so every activity it starts reports a pid that no
     * earlier one used.
     */
    private static int pid = 3000;

    private GuestPlatform() {
    }

    /** The device's activity manager answers the method's calls with answer from now on. */
    public static void on(String method, Function<Object[], Object> answer) {
        ANSWERS.put(method, answer);
    }

    /** The process holds the device's activity manager, with no answers set. */
    public static void reset() {
        ANSWERS.clear();
        // The singleton is set only while empty: once the hook has wrapped DEVICE, the singleton
        // holds the hook's proxy, and that must stay.
        if (ActivityManagerNativeCompat2.Util.getIActivityManager() == null) {
            SingletonCompat2.Util.set(ActivityManagerCAG.O26.IActivityManagerSingleton().get(), DEVICE);
        }
    }

    /** The next activity that was started, made to run in a stub process of its own. */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> ActivityController<T> startNext(Application app) throws Exception {
        Intent[] started = new Intent[1];
        // Polls until a start is recorded; the array lets the lambda hand back the intent it took.
        LauncherInstallTest.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The pid changes before setup so that the activity is created as if in a new process.
        ShadowProcess.setPid(++pid);
        return Robolectric.buildActivity((Class<T>) Class.forName(started[0].getComponent().getClassName()), started[0]).setup();
    }

    /** Imports the guest and starts it from its shortcut; the guest's hooked activity manager. */
    public static IActivityManager launchGuest(Application app) throws Exception {
        reset();
        shadowOf(app).checkActivities(true);
        LauncherInstallTest.installOnDevice(app, GUEST, "target/guest.apk", "Guest");
        GuestAppClient.getInstance().install(GUEST, 0);
        Launcher launcher = LauncherInstallTest.openLauncher();
        LauncherInstallTest.waitFor(() -> ExtensionManager.getInstance().getInstallManager().getLauncher() == launcher);
        ViewGroup root = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup workspace = (ViewGroup) root.getChildAt(2);
        // Only one guest is installed here, so one shortcut is expected.
        LauncherInstallTest.waitFor(() -> workspace.getChildCount() == 1);
        workspace.getChildAt(0).performClick();
        GuestPlatform.<StubActivity>startNext(app);
        AppProcessManager.getInstance().bindApplication(GUEST, GUEST);
        return (IActivityManager) ActivityManagerNativeCompat2.Util.getIActivityManager();
    }

    /** The guest is gone and the process runs none. */
    public static void tearDown() {
        GaiaClient.get().attachGuest(null, null, 0, -1);
        GuestAppClient.getInstance().uninstall(GUEST);
        // The answers are cleared so that a later test's device answers nothing unless that test
        // sets its own.
        ANSWERS.clear();
    }
}
