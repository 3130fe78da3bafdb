/*
 * Collects items into batches: track marks an item outstanding, complete moves it into the queue,
 * and flush hands a copy of the queue to the BatchProcessor on an IO pool thread. The processor
 * reports a boolean outcome, which goes to the optional completion callback. With autoFlush on,
 * which is the default, complete flushes by itself once no tracked item is still outstanding.
 */
package app.async;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.commons.async.AsyncUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class BatchQueue<E> {
    private final Set<E> pending;
    private final List<E> queue;

    @NonNull
    private final BatchProcessor<E> batchProcessor;
    @Nullable
    private final ResultCallback completion;

    public BatchQueue(@NonNull BatchProcessor<E> processor, @Nullable ResultCallback completion) {
        batchProcessor = processor;
        this.completion = completion;
        pending = new HashSet<>();
        queue = new LinkedList<>();
    }

    private void notifyCompletion(boolean success) {
        if (completion != null) {
            completion.onResult(success);
        }
    }

    private void dispatch(ArrayList<E> batch) {
        batchProcessor.process(batch, this::notifyCompletion);
    }

    /**
     * Copies the queue and then clears it, so items completed while the batch runs land in the
     * next batch; an empty queue still dispatches an empty list.
     */
    public void flush() {
        ArrayList<E> batch = new ArrayList<>(queue);
        queue.clear();
        AsyncUtils.getPools().io().execute(() -> dispatch(batch));
    }

    public void track(E e) {
        pending.add(e);
    }

    /**
     * An item that was never tracked is still queued. Example: track(a), track(b) and complete(a)
     * queue [a] and keep waiting on b; complete(b) then flushes [a, b]. Because pending is a set
     * and queue is a list, an item tracked twice needs one complete, but an item completed twice
     * is queued twice.
     */
    public void complete(E e) {
        pending.remove(e);
        queue.add(e);

        if (autoFlush && pending.isEmpty()) {
            flush();
        }
    }

    /**
     * When set to false, items pile up until the caller calls flush.
     */
    private boolean autoFlush = true;

    public BatchQueue<E> setAutoFlush(boolean autoFlush) {
        this.autoFlush = autoFlush;
        return this;
    }

    public interface BatchProcessor<E> {
        void process(@NonNull List<E> batch, @NonNull ResultCallback callback);
    }
}
