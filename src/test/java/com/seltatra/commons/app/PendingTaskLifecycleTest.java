/*
 * Checks that PendingTaskLifecycle holds a task queued while it is not ready. runPendingTasks
 * returns false while isReady is false and true afterwards, and a second call after readiness does
 * not run the task again, leaving one entry.
 */
package com.seltatra.commons.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PendingTaskLifecycleTest {

    @Test
    public void pendingTasksRunOnceWhenTheAppIsReady() {
        // A one-element array lets the anonymous subclass read a flag the test flips.
        boolean[] ready = {false};
        List<String> ran = new ArrayList<>();
        PendingTaskLifecycle lifecycle = new PendingTaskLifecycle() {
            @Override
            protected boolean isReady() {
                return ready[0];
            }

            @Override
            public void attach(Context context) {
            }

            @Override
            public void init(Application application) {
            }

            @Override
            public void afterInit(Application application) {
            }
        };
        lifecycle.addPendingTask(() -> ran.add("task"));
        assertFalse(lifecycle.runPendingTasks());
        ready[0] = true;
        assertTrue(lifecycle.runPendingTasks());
        assertTrue(lifecycle.runPendingTasks());
        assertEquals(List.of("task"), ran);
    }
}
