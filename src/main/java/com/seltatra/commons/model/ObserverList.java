package com.seltatra.commons.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners notified in priority order, higher first; those of equal priority in the order they
 * were added. Safe to change while notifying.
 */
public class ObserverList<T> {
    private final List<Entry<T>> entries = new CopyOnWriteArrayList<>();

    private static final class Entry<T> {
        final Listener<T> listener;
        final int priority;

        Entry(Listener<T> listener, int priority) {
            this.listener = listener;
            this.priority = priority;
        }
    }

    /**
     * Synchronized, so concurrent adds don't compute their insertion index from a list that
     * another add is changing.
     */
    public synchronized void addObserver(Listener<T> listener, int priority) {
        int index = 0;
        // Moves past equal priorities, so a new entry goes after them. Adding A(1), B(1), C(2)
        // gives the order C, A, B.
        while (index < entries.size() && entries.get(index).priority >= priority) {
            index++;
        }
        entries.add(index, new Entry<>(listener, priority));
    }

    public synchronized void removeObserver(Listener<T> listener) {
        // Matches by identity and removes every entry of that listener.
        entries.removeIf(entry -> entry.listener == listener);
    }

    public void notifyObservers(T value) {
        // Iterates a snapshot of the copy-on-write list, so adds or removals made during notifying
        // apply from the next notify.
        for (Entry<T> entry : entries) {
            entry.listener.onChanged(value);
        }
    }
}
