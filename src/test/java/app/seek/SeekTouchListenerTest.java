/*
 * Checks how SeekTouchListener turns raw touch events into SeekCallback calls by recording each
 * callback as a string and comparing the whole sequence. The callback fixes duration at 100000 ms
 * and position at 10000 ms, so the expected positions follow from the drag alone. Both tests end
 * with a short press to show that a finished or cancelled drag leaves the listener ready to report
 * a tap.
 */
package app.seek;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import player.SeekCallback;

@RunWith(RobolectricTestRunner.class)
public class SeekTouchListenerTest {
    /**
     * Shared by the callback and the assertions; JUnit makes a new test instance per test, so each
     * test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private final SeekTouchListener listener = new SeekTouchListener(new SeekCallback() {
        @Override
        public void onTap() {
            calls.add("tap");
        }

        @Override
        public void onSeekStart() {
            calls.add("start");
        }

        @Override
        public long getDuration() {
            return 100000;
        }

        @Override
        public long getCurrentPosition() {
            return 10000;
        }

        @Override
        public void onSeekUpdate(long newPosition, long diffMs, long offsetMs) {
            calls.add("update " + newPosition);
        }

        @Override
        public void onSeekEnd(long newPosition) {
            calls.add("end " + newPosition);
        }
    });
    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * Fabricates an event at the given x and y 0, then recycles it, because MotionEvent instances
     * come from a pool.
     */
    private void touch(int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 0, 0);
        listener.onTouch(view, event);
        event.recycle();
    }

    @Test
    public void dragSeeksByItsDistanceAndAPressIsATap() {
        // A 540 px drag from position 10000 is expected to end at 40000, a 30000 ms shift, with a
        // single update between start and end.
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 640);
        touch(MotionEvent.ACTION_UP, 640);
        // A 5 px movement counts as a press, not a drag, so only "tap" is expected.
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_UP, 105);
        assertEquals(List.of("start", "update 40000", "end 40000", "tap"), calls);
    }

    @Test
    public void cancelledDragEndsTheSeekSoTheNextPressIsATap() {
        touch(MotionEvent.ACTION_DOWN, 500);
        // A 1080 px drag left from 10000 ms is expected to stop at 0, not go negative.
        touch(MotionEvent.ACTION_MOVE, -580);
        // Cancel must still report onSeekEnd, or the next down would be taken as part of the old
        // drag.
        touch(MotionEvent.ACTION_CANCEL, -580);
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_UP, 100);
        assertEquals(List.of("start", "update 0", "end 0", "tap"), calls);
    }
}
