/*
 * Keeps items both in a SortedList ordered by the given comparator and in a HashMap from extracted
 * key to item, so an item can be reached by sorted position or by key. Every add and remove
 * updates both structures, and the SortedList callbacks do nothing, so the cache drives no UI. The
 * map holds one item per key: adding a second item with the same key replaces the map entry, while
 * both items stay in the list.
 */
package com.seltatra.commons.cache;

import androidx.recyclerview.widget.SortedList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class KeyedCache<K, V> implements Iterable<V> {
    private SortedList<V> sortedList;
    private HashMap<K, V> map;
    private Comparator<V> comparator;
    private KeyExtractor<V, K> keyExtractor;

    public KeyedCache(KeyExtractor<V, K> keyExtractor, Comparator<V> comparator, Class<V> clz) {
        this.keyExtractor = keyExtractor;
        this.comparator = comparator;
        // SortedList uses clz to create its typed backing array.
        this.sortedList = new SortedList<>(clz, new SortedList.Callback<V>() {

            @Override
            public int compare(V o1, V o2) {
                // SortedList also finds items for indexOf and remove by binary search with this
                // comparator, so an item whose sort fields change after add can no longer be
                // located.
                return comparator.compare(o1, o2);
            }

            @Override
            public void onInserted(int position, int count) {

            }

            @Override
            public void onChanged(int position, int count) {

            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {

            }

            @Override
            public void onRemoved(int position, int count) {

            }

            @Override
            public boolean areContentsTheSame(V oldItem, V newItem) {
                // Identity check: SortedList treats contents as changed whenever two compare-equal
                // instances differ.
                return oldItem == newItem;
            }

            @Override
            public boolean areItemsTheSame(V item1, V item2) {
                // When add meets a compare-equal item that is the same instance, SortedList
                // replaces it instead of inserting, so re-adding one object does not duplicate it;
                // distinct instances that compare equal are both kept.
                return item1 == item2;
            }
        });
        this.map = new HashMap<K, V>();
    }

    private void putIntoMap(V item) {
        K key = keyExtractor.extractKey(item);
        this.map.put(key, item);
    }

    /**
     * Removes the entry by key only while it still maps to this item, not to a newer one that
     * shares that key.
     */
    private void removeFromMap(V item) {
        K key = keyExtractor.extractKey(item);
        this.map.remove(key, item);
    }

    public int add(V item) {
        // The map entry is written first; the result is the sorted position SortedList reports for
        // the item.
        putIntoMap(item);
        return this.sortedList.add(item);
    }

    public void addAll(Collection<V> items) {
        for (V item : items) {
            add(item);
        }
    }

    public void clear() {
        this.sortedList.clear();
        this.map.clear();
    }

    public V getByKey(K key) {
        // Returns null for a key that was never added or whose item was removed.
        return this.map.get(key);
    }

    public V get(int i) {
        return this.sortedList.get(i);
    }

    public ArrayList<V> toList() {
        // Copies in sorted order into a list sized up front.
        ArrayList<V> list = new ArrayList<V>(this.sortedList.size());
        for (int i = 0; i < this.sortedList.size(); i++) {
            list.add(this.sortedList.get(i));
        }
        return list;
    }

    @Override
    public Iterator<V> iterator() {
        return new ItemIterator();
    }

    /**
     * An unknown key returns SortedList.INVALID_POSITION.
     */
    public int indexOfKey(K key) {
        V item = this.map.get(key);
        if (item == null) {
            return SortedList.INVALID_POSITION;
        }
        // The lookup goes through the comparator, so this finds the item only if its sort fields
        // are unchanged since add.
        return this.sortedList.indexOf(item);
    }

    public int indexOf(V item) {
        return this.sortedList.indexOf(item);
    }

    public V removeAt(int i) {
        // The item is read before removal so its key can be derived; an index outside 0 to size -
        // 1 fails here, before either structure changes.
        V item = this.sortedList.get(i);
        removeFromMap(item);
        return this.sortedList.removeItemAt(i);
    }

    public boolean remove(V item) {
        removeFromMap(item);
        // Returns whether the list held the item; the map is updated even when it did not.
        return this.sortedList.remove(item);
    }

    public int size() {
        return this.sortedList.size();
    }

    /**
     * Walks the live list by position, so adding or removing items during iteration shifts which
     * items it returns; it has no remove support.
     */
    private class ItemIterator implements Iterator<V> {
        private int cursor = 0;

        @Override
        public boolean hasNext() {
            return cursor < sortedList.size();
        }

        @Override
        public V next() {
            return sortedList.get(cursor++);
        }
    }
}
