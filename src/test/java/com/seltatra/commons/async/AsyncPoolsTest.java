/*
 * Robolectric tests of two executors from AsyncUtils.getPools(). In the cpu executor, a blocking
 * task must not stop tasks given by execute and submit from running once it is released. The main
 * serial executor runs a task inline when called on the main thread and posts it to the main
 * looper when called from another thread.
 */
package com.seltatra.commons.async;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class AsyncPoolsTest {

    @Test
    public void cpuPoolRunsExecutedAndSubmittedTasksWaitingInOneQueue() throws Exception {
        SubmittableExecutor cpu = AsyncUtils.getPools().cpu();
        CountDownLatch busy = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(2);
        // This task holds a worker until busy is counted down, so the next two are handed to the
        // pool while it is held.
        cpu.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        cpu.execute(done::countDown);
        Future<?> submitted = cpu.submit(done::countDown);
        busy.countDown();
        assertTrue(done.await(5, SECONDS));
        // get also rethrows any failure of the submitted task.
        submitted.get(5, SECONDS);
    }

    @Test
    public void mainRunsInlineOnTheMainThreadAndPostsFromOthers() throws Exception {
        List<Thread> ran = new ArrayList<>();
        SerialExecutor main = AsyncUtils.getPools().main();
        main.execute(() -> ran.add(Thread.currentThread()));
        assertEquals(1, ran.size());
        Thread other = new Thread(() -> main.execute(() -> ran.add(Thread.currentThread())));
        other.start();
        other.join();
        // The other thread only posted the task; it runs when the main looper is idled.
        assertEquals(1, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), ran.get(1));
    }
}
