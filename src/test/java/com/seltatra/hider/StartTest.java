/*
 * Checks under Robolectric that the launcher activity runs under the manifest's HiderApplication.
 * It also checks that the visible non-empty texts, collected by Start.shownTexts in view-tree
 * order, are exactly the app name, the search label and the apps label.
 */
package com.seltatra.hider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.launcher3.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsWithTheManifestApplicationAndShowsItsNameSearchAndApps() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof HiderApplication);
        assertEquals("[App Hider, Search, Apps]", Start.shownTexts(launcher.getWindow().getDecorView(), new ArrayList<>()).toString());
    }
}
