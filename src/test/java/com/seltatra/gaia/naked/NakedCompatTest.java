package com.seltatra.gaia.naked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityOptions;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser.SigningDetails;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.seltatra.gaia.naked.compat.android.app.ActivityOptionsCompat2;
import com.seltatra.gaia.naked.compat.android.content.IntentFilterCompat2;
import com.seltatra.gaia.naked.compat.android.content.pm.ApplicationInfoCompat2;
import com.seltatra.gaia.naked.compat.android.content.pm.PackageParserCompat2;
import com.seltatra.gaia.naked.metadata.android.content.pm.ApplicationInfoCAG;
import com.seltatra.gaia.naked.metadata.android.content.res.AssetManagerCAG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The server's hidden-member helpers reach the real SDK 35 members. */
@RunWith(RobolectricTestRunner.class)
public class NakedCompatTest {

    @Test
    public void applicationInfoHiddenFieldsAreRead() {
        ApplicationInfo info = new ApplicationInfo();
        info.primaryCpuAbi = "arm64-v8a";
        info.longVersionCode = 0x100000005L;
        info.versionCode = 5;
        assertEquals("arm64-v8a", ApplicationInfoCAG.L21.primaryCpuAbi().get(info));
        assertEquals(0x100000005L, ApplicationInfoCompat2.Util.getLongVersionCode(info));
        assertEquals(5, ApplicationInfoCompat2.Util.getVersionCode(info));
    }

    @Test
    public void assetManagerBuiltByReflectionLoadsAnApk() {
        AssetManager assets = AssetManagerCAG.G.ctor().newInstance();
        int cookie = AssetManagerCAG.G.addAssetPath().call(assets, new File("target/resources.ap_").getAbsolutePath());
        assertTrue(cookie > 0);
        Resources res = new Resources(assets, null, null);
        int id = res.getIdentifier("app_name", "string", "com.app.hider.master.vault.dialer");
        assertEquals("App Hider", res.getString(id));
    }

    @Test
    public void intentFilterActionsRoundTrip() {
        IntentFilter filter = new IntentFilter("a");
        filter.addAction("b");
        List<String> actions = IntentFilterCompat2.Util.getActions(filter);
        assertEquals(2, actions.size());
        actions.remove("a");
        actions.add("c");
        IntentFilterCompat2.Util.setActions(filter, actions);
        assertFalse(filter.hasAction("a"));
        assertTrue(filter.hasAction("b") && filter.hasAction("c"));
    }

    @Test
    public void signingDetailsAndActivityOptionsGoThroughHiddenMethods() {
        SigningDetails mine = new SigningDetails(new Signature[]{new Signature("0102")}, 2, null, null);
        SigningDetails same = new SigningDetails(new Signature[]{new Signature("0102")}, 2, null, null);
        SigningDetails other = new SigningDetails(new Signature[]{new Signature("0304")}, 2, null, null);
        assertTrue(PackageParserCompat2.Util.signingDetailsCheckCapability(mine, same, 16));
        assertFalse(PackageParserCompat2.Util.signingDetailsCheckCapability(mine, other, 16));
        assertTrue(PackageParserCompat2.Util.signingDetailsHasAncestorOrSelf(mine, same));
        assertFalse(PackageParserCompat2.Util.signingDetailsHasAncestorOrSelf(null, same));

        ActivityOptions options = ActivityOptions.makeBasic();
        options.setLaunchTaskId(7);
        Object read = ActivityOptionsCompat2.Util.getActivityOptions(options.toBundle());
        assertEquals(7, ActivityOptionsCompat2.Util.getLaunchTaskId(read));
        assertFalse(ActivityOptionsCompat2.Util.getLaunchTaskBehind(read));
        assertNull(ActivityOptionsCompat2.Util.getActivityOptions(null));
    }
}
