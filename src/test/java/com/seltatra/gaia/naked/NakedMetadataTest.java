package com.seltatra.gaia.naked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Handler;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.content.pm.PackageParserCAG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CAG lookups resolve on SDK 35; missing members fail or read as null. */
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
    public void missingMembersFailOrReadAsNull() {
        // LAUNCH_ACTIVITY left ActivityThread$H in P: the tolerant C group answers null.
        assertNull(ActivityThreadCAG.C.H.LAUNCH_ACTIVITY());
        // SDK 35 has no SigningDetails(Signature[], int, Signature[], int[]).
        assertThrows(GaiaRuntimeException.class, () -> PackageParserCAG.P28.SigningDetails.ctor());
    }
}
