/*
 * Checks that BatchQueue sends tracked items to its processor together, once every tracked item
 * has been completed. The processor records each batch and reports success through its callback,
 * which then fires the completion listener that releases the latch.
 */
package app.async;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class BatchQueueTest {

    @Test
    public void completedItemsGoToTheProcessorAsOneBatchOnceNoneIsOutstanding() throws Exception {
        List<List<String>> batches = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        BatchQueue<String> queue = new BatchQueue<>((items, callback) -> {
            // The batch is copied so that later changes to the passed list cannot alter what is
            // asserted.
            batches.add(new ArrayList<>(items));
            callback.onResult(true);
        }, success -> done.countDown());
        queue.track("a");
        queue.track("b");
        queue.complete("a");
        queue.complete("b");
        // Waits up to five seconds for the completion listener; a timeout fails the assertion.
        assertTrue(done.await(5, SECONDS));
        // Exactly one batch is expected, holding "a" and "b" in the order they were tracked.
        assertEquals(List.of(List.of("a", "b")), batches);
    }
}
