package com.seltatra.hider;

import static org.junit.Assert.assertTrue;

import com.android.launcher3.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsWithTheManifestApplicationAndShows() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof HiderApplication);
        assertTrue(launcher.getWindow().getDecorView().isShown());
    }
}
