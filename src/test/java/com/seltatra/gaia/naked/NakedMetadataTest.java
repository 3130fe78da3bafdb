/*
 * Tests the reflective lookup layer: the *CAG metadata classes and the Compat2 utilities resolve
 * hidden framework fields, methods, constructors and static constants on Robolectric's framework,
 * then read, write or call them. The first test builds real framework objects and checks each kind
 * of lookup against them. The second covers the failure paths: tolerant groups answer null, strict
 * lookups throw GaiaRuntimeException, and NakedStaticInt.getSafe falls back to a default. It also
 * shows that a failed lookup asks VMRuntime for hidden-API exemptions, which the RecordingRuntime
 * shadow captures instead of passing on.
 */
package com.seltatra.gaia.naked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ActivityOptions;
import android.app.servertransaction.ClientTransaction;
import android.app.servertransaction.LaunchActivityItem;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser.SigningDetails;
import android.content.pm.Signature;
import android.content.pm.UserInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Handler;
import android.os.IInterface;
import android.window.ActivityWindowInfo;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.naked.compat.android.app.ActivityOptionsCompat2;
import com.seltatra.gaia.naked.compat.android.app.ActivityThreadCompat2;
import com.seltatra.gaia.naked.compat.android.app.servertransaction.ClientTransactionCompat2;
import com.seltatra.gaia.naked.compat.android.content.IntentFilterCompat2;
import com.seltatra.gaia.naked.compat.android.content.pm.PackageParserCompat2;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerNativeCAG;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.app.IAlarmManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.servertransaction.LaunchActivityItemCAG;
import com.seltatra.gaia.naked.metadata.android.bluetooth.IBluetoothManagerCAG;
import com.seltatra.gaia.naked.metadata.android.content.ClipboardManagerCAG;
import com.seltatra.gaia.naked.metadata.android.content.IClipboardCAG;
import com.seltatra.gaia.naked.metadata.android.content.IContentServiceCAG;
import com.seltatra.gaia.naked.metadata.android.content.pm.ApplicationInfoCAG;
import com.seltatra.gaia.naked.metadata.android.content.pm.PackageParserCAG;
import com.seltatra.gaia.naked.metadata.android.content.pm.UserInfoCAG;
import com.seltatra.gaia.naked.metadata.android.content.res.AssetManagerCAG;
import com.seltatra.gaia.naked.metadata.android.net.IConnectivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.os.HandlerCAG;
import com.seltatra.gaia.naked.metadata.com.android.internal.app.IBatteryStatsCAG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVMRuntime;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvik.system.VMRuntime;

/** The CAG lookups reach the hidden SDK 35 members they name; missing members fail or read as null once unsealing didn't help. */
@RunWith(RobolectricTestRunner.class)
public class NakedMetadataTest {

    @Test
    public void eachMetadataClassReachesTheHiddenMemberItNames() {
        // Reads the instance field mH from the object that the static currentActivityThread call
        // returns.
        assertNotNull(ActivityThreadCAG.G.mH().get(ActivityThreadCAG.G.currentActivityThread().call()));
        Handler handler = new Handler(android.os.Looper.getMainLooper());
        Handler.Callback callback = msg -> true;
        // A write and a read-back of the same callback show that the field accessor works both
        // ways.
        HandlerCAG.G.mCallback().set(handler, callback);
        assertSame(callback, HandlerCAG.G.mCallback().get(handler));
        // The static constant is read and then mapped back to its name by the message-code
        // utility.
        assertEquals(159, ActivityThreadCAG.C.H.EXECUTE_TRANSACTION().get());
        assertEquals("EXECUTE_TRANSACTION", ActivityThreadCompat2.Util.getMsgCodeName(159));
        // The capability constant read here is the same value passed to
        // signingDetailsCheckCapability further down.
        assertEquals(16, PackageParserCAG.P28.SigningDetails.CertCapabilities.AUTH().get());
        assertNotNull(ActivityManagerCAG.O26.IActivityManagerSingleton().get());
        assertNotNull(ClipboardManagerCAG.O26.mService());
        // Each of the six Stub.asInterface lookups is called on a fresh local Binder. The proxy it
        // returns must give that same binder back, which proves each static method was found and
        // actually invoked.
        for (NakedStaticMethod<IInterface> asInterface : Arrays.asList(
                IAlarmManagerCAG.G.Stub.asInterface(), IClipboardCAG.G.Stub.asInterface(),
                IContentServiceCAG.G.Stub.asInterface(), IConnectivityManagerCAG.G.Stub.asInterface(),
                IBluetoothManagerCAG.G.Stub.asInterface(), IBatteryStatsCAG.G.Stub.asInterface())) {
            Binder binder = new Binder();
            assertSame(binder, asInterface.call(binder).asBinder());
        }
        // The (int, String, int) UserInfo constructor is found, and its String argument becomes
        // the name.
        assertEquals("user", ((UserInfo) UserInfoCAG.G.ctor().newInstance(0, "user", 1)).name);

        Binder token = new Binder();
        // The argument list follows this SDK's obtain signature. Only the token and the intent's
        // action "launch" are checked afterwards.
        LaunchActivityItem item = LaunchActivityItem.obtain(token, new Intent("launch"), 0, new ActivityInfo(),
                new Configuration(), new Configuration(), 0, null, null, 0, null, null, null, null,
                null, false, null, null, null, null, false, null, null, new ActivityWindowInfo());
        ClientTransaction transaction = ClientTransaction.obtain(null);
        transaction.addTransactionItem(item);
        // With one launch item in the transaction, the activity token is found through that item.
        assertSame(token, ClientTransactionCompat2.Util.getActivityTokenP28(transaction));
        // The first activity callback is the item added above, and its mIntent field carries the
        // "launch" action.
        assertEquals("launch", LaunchActivityItemCAG.P28.mIntent()
                .get(ClientTransactionCompat2.Util.getActivityCallbacks(transaction).get(0)).getAction());

        ApplicationInfo info = new ApplicationInfo();
        info.primaryCpuAbi = "arm64-v8a";
        // Reading the field back shows the accessor reaches the same field that the public
        // assignment set.
        assertEquals("arm64-v8a", ApplicationInfoCAG.L21.primaryCpuAbi().get(info));
        AssetManager assets = AssetManagerCAG.G.ctor().newInstance();
        // addAssetPath returns a cookie; a value above 0 means the resource file was added to the
        // new AssetManager.
        assertTrue(AssetManagerCAG.G.addAssetPath().call(assets, new File("target/resources.ap_").getAbsolutePath()) > 0);
        assertEquals(Arrays.asList("a"), IntentFilterCompat2.Util.getActions(new IntentFilter("a")));
        SigningDetails mine = new SigningDetails(new Signature[]{new Signature("0102")}, 2, null, null);
        // A SigningDetails checked against itself with capability 16 must pass.
        assertTrue(PackageParserCompat2.Util.signingDetailsCheckCapability(mine, mine, 16));
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setLaunchTaskId(7);
        // Task id 7 survives a trip through a Bundle and back into ActivityOptions.
        assertEquals(7, ActivityOptionsCompat2.Util.getLaunchTaskId(ActivityOptionsCompat2.Util.getActivityOptions(options.toBundle())));
    }

    @Test
    @Config(shadows = RecordingRuntime.class)
    public void missingMembersFailOrReadAsNullAfterOneUnsealAndRetry() {
        // LAUNCH_ACTIVITY left ActivityThread$H in P: the tolerant C group answers null; so do pre-O members.
        assertNull(ActivityThreadCAG.C.H.LAUNCH_ACTIVITY());
        // Members from before O are absent on this SDK, so these groups answer null instead of
        // throwing.
        assertNull(ActivityManagerNativeCAG._N25.gDefault());
        assertNull(ClipboardManagerCAG._N24.sService());
        // A static field that can't be read as an int gives the caller's default.
        assertEquals(7, NakedStaticInt.getSafe(new NakedStaticInt(android.os.Build.class, "MODEL"), 7));
        // SDK 35 has no SigningDetails(Signature[], int, Signature[], int[]).
        assertThrows(GaiaRuntimeException.class, () -> PackageParserCAG.P28.SigningDetails.ctor());
        // A miss lifts the hidden-API restriction once before the lookup is retried.
        RecordingRuntime.exemptions.clear();
        // A zero-argument method that Handler does not have.
        assertThrows(GaiaRuntimeException.class, () -> new NakedMethod<>(Handler.class, "noSuchMember", new Class<?>[0]));
        // Exactly one exemption, "L", is recorded. Every class descriptor begins with L, so this
        // single prefix covers all classes, and one request is enough before the retry.
        assertEquals("[L]", RecordingRuntime.exemptions.toString());
    }

    /** The runtime, recording the hidden-API exemptions that the process asks for. */
    @Implements(value = VMRuntime.class, isInAndroidSdk = false)
    public static class RecordingRuntime extends ShadowVMRuntime {
        /**
         * Static because the shadow's methods and the test share it; the test clears it before the
         * lookup it measures.
         */
        static final List<String> exemptions = new ArrayList<>();
        /**
         * Created on first use and then returned on every call, so all callers share one instance.
         */
        private static VMRuntime runtime;

        /** A runtime of its own, which this shadow records, whatever shadows the process's had. */
        @Implementation
        protected static VMRuntime getRuntime() {
            if (runtime == null) {
                // Built through reflection on VMRuntime's constructor, so the instance is
                // independent of any runtime the process already had.
                runtime = ReflectionHelpers.callConstructor(VMRuntime.class);
            }
            return runtime;
        }

        @Implementation
        protected void setHiddenApiExemptions(String[] prefixes) {
            // Records the prefixes and does not forward them to the real runtime.
            exemptions.addAll(Arrays.asList(prefixes));
        }
    }
}
