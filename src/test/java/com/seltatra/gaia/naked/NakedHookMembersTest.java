package com.seltatra.gaia.naked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.servertransaction.ClientTransaction;
import android.app.servertransaction.LaunchActivityItem;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.UserInfo;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.window.ActivityWindowInfo;

import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;
import com.seltatra.gaia.naked.compat.android.app.ActivityThreadCompat2;
import com.seltatra.gaia.naked.compat.android.app.IActivityManagerCompat2;
import com.seltatra.gaia.naked.compat.android.app.servertransaction.ClientTransactionCompat2;
import com.seltatra.gaia.naked.compat.android.app.servertransaction.LaunchActivityItemCompat2;
import com.seltatra.gaia.naked.compat.android.util.SingletonCompat2;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerNativeCAG;
import com.seltatra.gaia.naked.metadata.android.app.IActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.IAlarmManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.servertransaction.LaunchActivityItemCAG;
import com.seltatra.gaia.naked.metadata.android.bluetooth.IBluetoothManagerCAG;
import com.seltatra.gaia.naked.metadata.android.content.ClipboardManagerCAG;
import com.seltatra.gaia.naked.metadata.android.content.IClipboardCAG;
import com.seltatra.gaia.naked.metadata.android.content.IContentServiceCAG;
import com.seltatra.gaia.naked.metadata.android.content.pm.UserInfoCAG;
import com.seltatra.gaia.naked.metadata.android.net.IConnectivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.os.HandlerCAG;
import com.seltatra.gaia.naked.metadata.com.android.internal.app.IBatteryStatsCAG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/** The accessors the guest hooks call reach the real SDK 35 members; pre-O ones read as null. */
@RunWith(RobolectricTestRunner.class)
public class NakedHookMembersTest {

    @Test
    public void handlerCallbackIsReplaced() {
        Handler handler = new Handler(Looper.getMainLooper());
        Handler.Callback callback = msg -> true;
        HandlerCAG.G.mCallback().set(handler, callback);
        assertSame(callback, HandlerCAG.G.mCallback().get(handler));
    }

    @Test
    public void activityManagerSingletonIsReadReplacedAndRestored() {
        // Robolectric serves no IActivityManager: the singleton creates null.
        IInterface original = ActivityManagerNativeCompat2.Util.getIActivityManager();
        Object singleton = ActivityManagerCAG.O26.IActivityManagerSingleton().get();
        Binder binder = new Binder();
        IInterface replacement = (IInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IActivityManagerCAG.G.ORG_CLASS()},
                (proxy, method, args) -> method.getName().equals("getTaskForActivity") && args[0] == binder
                        ? Integer.valueOf(42) : method.getName().equals("asBinder") ? binder : null);
        SingletonCompat2.Util.set(singleton, replacement);
        try {
            assertSame(replacement, ActivityManagerNativeCompat2.Util.getIActivityManager());
            assertEquals(42, IActivityManagerCompat2.Util.getTaskForActivity(binder));
        } finally {
            SingletonCompat2.Util.set(singleton, original);
        }
        assertSame(original, ActivityManagerNativeCompat2.Util.getIActivityManager());
    }

    @Test
    public void stubsTurnABinderIntoTheirInterface() {
        for (NakedStaticMethod<IInterface> asInterface : Arrays.asList(
                IAlarmManagerCAG.G.Stub.asInterface(), IClipboardCAG.G.Stub.asInterface(),
                IContentServiceCAG.G.Stub.asInterface(), IConnectivityManagerCAG.G.Stub.asInterface(),
                IBluetoothManagerCAG.G.Stub.asInterface(), IBatteryStatsCAG.G.Stub.asInterface())) {
            Binder binder = new Binder();
            IInterface proxy = asInterface.call(binder);
            assertSame(binder, proxy.asBinder());
        }
    }

    @Test
    public void userInfoAndLaunchTransactionGoThroughHiddenMembers() {
        UserInfo user = (UserInfo) UserInfoCAG.G.ctor().newInstance(0, "user", 1);
        assertEquals(0, user.id);
        assertEquals("user", user.name);
        assertEquals(1, user.flags);

        Binder token = new Binder();
        Intent intent = new Intent("launch");
        LaunchActivityItem item = LaunchActivityItem.obtain(token, intent, 0, new ActivityInfo(),
                new Configuration(), new Configuration(), 0, null, null, 0, null, null, null, null,
                null, false, null, null, null, null, false, null, null, new ActivityWindowInfo());
        ClientTransaction transaction = ClientTransaction.obtain(null);
        transaction.addTransactionItem(item);
        Object first = ClientTransactionCompat2.Util.getActivityCallbacks(transaction).get(0);
        assertTrue(LaunchActivityItemCompat2.Util.isInstanceOf(first));
        assertSame(token, ClientTransactionCompat2.Util.getActivityTokenP28(transaction));
        assertEquals("launch", LaunchActivityItemCAG.P28.mIntent().get(first).getAction());
        assertEquals(159, ActivityThreadCompat2.Util.EXECUTE_TRANSACTION);
        assertEquals("EXECUTE_TRANSACTION", ActivityThreadCompat2.Util.getMsgCodeName(159));
    }

    @Test
    public void preOreoMembersReadAsNull() {
        assertNull(ActivityManagerNativeCAG._N25.gDefault());
        assertNull(ClipboardManagerCAG._N24.sService());
        assertTrue(ActivityThreadCompat2.Util.LAUNCH_ACTIVITY <= 0);
        assertNotNull(ClipboardManagerCAG.O26.mService());
    }
}
