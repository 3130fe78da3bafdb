/*
 * Stores values in two levels, first by key and then by an integer id, so one name can hold one
 * value per uid or user. put creates the inner map on demand and remove deletes it once empty, so
 * no key is left with an empty inner map. EntryIterator walks each key's inner values in turn.
 */
package com.seltatra.gaia.server.am;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Values keyed by a name and a uid (or virtual user id), as processes and services are.
 */
public class ComponentMap<K, V> {
    private final HashMap<K, HashMap<Integer, V>> values = new HashMap<>();

    public V put(K key, int id, V value) {
        HashMap<Integer, V> byId = values.get(key);
        if (byId == null) {
            byId = new HashMap<>();
            values.put(key, byId);
        }
        // Returns the value replaced for this key and id, or null if there was none.
        return byId.put(id, value);
    }

    public V get(K key, int id) {
        HashMap<Integer, V> byId = values.get(key);
        return byId == null ? null : byId.get(id);
    }

    public V remove(K key, int id) {
        HashMap<Integer, V> byId = values.get(key);
        if (byId == null) {
            return null;
        }
        V removed = byId.remove(id);
        // Deleting the emptied inner map keeps the outer map from gathering keys with no values.
        if (byId.isEmpty()) {
            values.remove(key);
        }
        return removed;
    }

    public int size() {
        int size = 0;
        for (HashMap<Integer, V> byId : values.values()) {
            size += byId.size();
        }
        return size;
    }

    public EntryIterator<K, V> iterator() {
        return new EntryIterator<>(values);
    }

    /** Walks every value; remove drops the last one returned. */
    public static class EntryIterator<K, V> {
        private final Iterator<Map.Entry<K, HashMap<Integer, V>>> outer;
        private Map.Entry<K, HashMap<Integer, V>> current;
        private Iterator<V> inner;

        EntryIterator(HashMap<K, HashMap<Integer, V>> values) {
            outer = values.entrySet().iterator();
        }

        public boolean hasNext() {
            // Moves on to the next key whenever the current key's values are used up.
            while (inner == null || !inner.hasNext()) {
                if (!outer.hasNext()) {
                    return false;
                }
                current = outer.next();
                inner = current.getValue().values().iterator();
            }
            return true;
        }

        public V next() {
            if (!hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            return inner.next();
        }

        public void remove() {
            inner.remove();
            // Once a key's last value is removed, its outer entry goes too, and inner is reset so
            // that hasNext moves to the next key.
            if (current.getValue().isEmpty()) {
                outer.remove();
                inner = null;
            }
        }
    }
}
