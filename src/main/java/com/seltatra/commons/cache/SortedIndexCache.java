/*
 * Keeps items in a SortedList ordered by the given comparator and groups them by extracted key in
 * a HashMap of HashSets, so several items may share a key. Every add and remove updates both
 * structures, and removeByKey drops a whole group from both at once. Groups that become empty are
 * removed from the index, so getByKey returns null, never an empty set, for keys with no items.
 */
package com.seltatra.commons.cache;

import androidx.recyclerview.widget.SortedList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SortedIndexCache<K, V> implements Iterable<V> {
    private SortedList<V> sortedList;
    /**
     * Each set in the index holds at least one item; because the sets are HashSets, two items
     * equal by equals under one key count once in the index while the list may hold both.
     */
    private HashMap<K, Set<V>> index;
    private Comparator<V> comparator;
    private KeyExtractor<V, K> keyExtractor;

    public SortedIndexCache(KeyExtractor<V, K> keyExtractor, Comparator<V> comparator, Class<V> clz) {
        this.comparator = comparator;
        this.keyExtractor = keyExtractor;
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
                return oldItem == newItem;
            }

            @Override
            public boolean areItemsTheSame(V item1, V item2) {
                // Identity check: re-adding the same instance replaces it in the list, while
                // distinct instances that compare equal are both kept.
                return item1 == item2;
            }
        });
        this.index = new HashMap<>();
    }

    private void addToIndex(V item) {
        K key = keyExtractor.extractKey(item);
        Set<V> items = index.get(key);
        // The set for a key is created on its first item.
        if (items == null) {
            items = new HashSet<V>();
            index.put(key, items);
        }
        items.add(item);
    }

    private void removeFromIndex(V item) {
        K key = keyExtractor.extractKey(item);
        Set<V> items = index.get(key);
        // An item whose key has no group, for example one never added, leaves the index unchanged.
        if (items == null) {
            return;
        }
        items.remove(item);
        // Example: key k holds only item x; removing x empties the set, so k is dropped and
        // getByKey(k) returns null.
        if (items.isEmpty()){
            index.remove(key);
        }
    }

    public int add(V item) {
        addToIndex(item);
        return this.sortedList.add(item);
    }

    public void addAll(Collection<V> items) {
        for (V item : items) {
            add(item);
        }
    }

    public Set<V> getByKey(K key) {
        // Returns the live set held by the index, not a copy, so changing it changes the index
        // without touching the sorted list.
        return index.get(key);
    }

    public V get(int i) {
        return this.sortedList.get(i);
    }

    public ArrayList<V> toList() {
        ArrayList<V> list = new ArrayList<V>(this.sortedList.size());
        for (int i = 0; i < this.sortedList.size(); i++) {
            list.add(this.sortedList.get(i));
        }
        return list;
    }

    public int indexOf(V item) {
        return this.sortedList.indexOf(item);
    }

    @Override
    public Iterator<V> iterator() {
        return new ItemIterator();
    }

    public void removeByKey(K key) {
        // The group leaves the index first, then each of its items is removed from the list by
        // comparator lookup; an unknown key changes nothing.
        Set<V> items = index.remove(key);
        if (items != null) {
            for (V item : items) {
                this.sortedList.remove(item);
            }
        }
    }

    public V removeAt(int i) {
        // The item is read before removal so its key can be derived; an index outside 0 to size -
        // 1 fails here, before either structure changes.
        V item = this.sortedList.get(i);
        removeFromIndex(item);
        return this.sortedList.removeItemAt(i);
    }

    public boolean remove(V item) {
        removeFromIndex(item);
        // Returns whether the list held the item; the index is updated even when it did not.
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
