package com.seltatra.gaia.naked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Handler;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.content.pm.PackageParserCAG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVMRuntime;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvik.system.VMRuntime;

/** The CAG lookups resolve on SDK 35; missing members fail or read as null once unsealing didn't help. */
@RunWith(RobolectricTestRunner.class)
public class NakedMetadataTest {

    @Test
    public void activityThreadAndPackageParserMembersResolve() {
        Object thread = ActivityThreadCAG.G.currentActivityThread().call();
        Handler h = ActivityThreadCAG.G.mH().get(thread);
        assertNotNull(h);
        assertEquals(159, ActivityThreadCAG.C.H.EXECUTE_TRANSACTION().get());
        assertEquals(16, PackageParserCAG.P28.SigningDetails.CertCapabilities.AUTH().get());
    }

    @Test
    @Config(shadows = RecordingRuntime.class)
    public void missingMembersFailOrReadAsNullAfterOneUnsealAndRetry() {
        // LAUNCH_ACTIVITY left ActivityThread$H in P: the tolerant C group answers null.
        assertNull(ActivityThreadCAG.C.H.LAUNCH_ACTIVITY());
        // SDK 35 has no SigningDetails(Signature[], int, Signature[], int[]).
        assertThrows(GaiaRuntimeException.class, () -> PackageParserCAG.P28.SigningDetails.ctor());
        // A miss lifts the hidden-API restriction once before the lookup is retried.
        RecordingRuntime.exemptions.clear();
        assertThrows(GaiaRuntimeException.class, () -> new NakedMethod<>(Handler.class, "noSuchMember", new Class<?>[0]));
        assertEquals("[L]", RecordingRuntime.exemptions.toString());
    }

    /** The runtime, recording the hidden-API exemptions that the process asks for. */
    @Implements(value = VMRuntime.class, isInAndroidSdk = false)
    public static class RecordingRuntime extends ShadowVMRuntime {
        static final List<String> exemptions = new ArrayList<>();
        private static VMRuntime runtime;

        /** A runtime of its own, which this shadow records, whatever shadows the process's had. */
        @Implementation
        protected static VMRuntime getRuntime() {
            if (runtime == null) {
                runtime = ReflectionHelpers.callConstructor(VMRuntime.class);
            }
            return runtime;
        }

        @Implementation
        protected void setHiddenApiExemptions(String[] prefixes) {
            exemptions.addAll(Arrays.asList(prefixes));
        }
    }
}
