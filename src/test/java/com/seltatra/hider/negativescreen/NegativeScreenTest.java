/*
 * Drives the launcher under Robolectric to check two things: the screen to the left of the
 * workspace, which a rightward drag reveals, and the search bar. startLauncher polls for up to
 * five real seconds until the extension install manager reports this launcher, then drains the
 * main looper so any posted setup work has run. drag builds a down, move and up gesture on the
 * content root and idles half a second after each event. The drag test reads the workspace's
 * horizontal translation after a short drag and again after a long one.
 */
package com.seltatra.hider.negativescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.seltatra.hider.extension.ExtensionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NegativeScreenTest {

    private static Launcher startLauncher() throws InterruptedException {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The poll uses a wall-clock deadline, not a fixed wait; if the manager never reports this
        // launcher, the loop ends and the test goes on to its asserts.
        long end = System.currentTimeMillis() + 5000;
        while (ExtensionManager.getInstance().getInstallManager().getLauncher() != launcher
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /** Drags the launcher's screen right by fraction of its width, slowly, and lets go. */
    private static void drag(View root, float fraction) {
        long down = SystemClock.uptimeMillis();
        float x = fraction * root.getWidth();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            // Down is at x 1 and y 100, then move and up are at x 1 + fraction times the width;
            // for a 1000-pixel root and fraction 0.3 the move lands at x 301.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), step[0], 1 + step[1] * x, 100, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void minusOneScreenFollowsTheDragAndOpensOrCloses() throws Exception {
        Launcher launcher = startLauncher();
        ViewGroup root = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        View workspace = root.getChildAt(2);
        int width = workspace.getWidth();
        assertTrue(width > 0);

        // A drag of 30% of the width must snap back to a translation of zero, while a drag of 80%
        // must open fully, to one workspace width.
        drag(root, 0.3f);
        assertEquals(0f, workspace.getTranslationX(), 0.5f);
        drag(root, 0.8f);
        assertEquals(width, workspace.getTranslationX(), 0.5f);
    }

    @Test
    public void searchBarStartsASearch() throws Exception {
        Launcher launcher = startLauncher();
        launcher.findViewById(R.id.btn_qsb_search).performClick();
        // The search bar's click is read back as the next activity it started, which must carry
        // the web search action.
        Intent search = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
    }
}
