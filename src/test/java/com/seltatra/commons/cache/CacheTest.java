/*
 * Tests two caches keyed by Item.key and ordered by Item.rank. getByKey on KeyedCache gives the
 * item added last for a key, while SortedIndexCache keeps every item of a key in a list.
 */
package com.seltatra.commons.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.Comparator;
import java.util.List;

public class CacheTest {
    static final class Item {
        final String key;
        final int rank;

        Item(String key, int rank) {
            this.key = key;
            this.rank = rank;
        }
    }

    private final Item a1 = new Item("a", 1);
    private final Item a2 = new Item("a", 2);
    private final Item b = new Item("b", 0);

    @Test
    public void keyedCacheKeepsTheNewerItemWhenAnOlderOneWithItsKeyIsRemoved() {
        KeyedCache<String, Item> cache = new KeyedCache<>(i -> i.key, Comparator.comparingInt(i -> i.rank), Item.class);
        cache.add(a1);
        cache.add(a2);
        cache.add(b);
        // Ordered by rank, not by insertion: b (0), a1 (1), a2 (2).
        assertEquals(List.of(b, a1, a2), cache.toList());
        assertSame(a2, cache.getByKey("a"));
        cache.remove(a1);
        assertSame(a2, cache.getByKey("a"));
        // With a1 gone the list is b, a2, so key "a" sits at index 1; removing that index drops
        // the key's last item.
        assertEquals(1, cache.indexOfKey("a"));
        cache.removeAt(1);
        assertNull(cache.getByKey("a"));
    }

    @Test
    public void sortedIndexCacheKeepsEveryItemOfAKey() {
        SortedIndexCache<String, Item> cache =
                new SortedIndexCache<>(i -> i.key, Comparator.comparingInt(i -> i.rank), Item.class);
        // Added out of order; both "a" items stay under their key until removeByKey drops the key
        // entirely, leaving only b.
        cache.addAll(List.of(a2, b, a1));
        assertEquals(2, cache.getByKey("a").size());
        cache.remove(a1);
        assertEquals(1, cache.getByKey("a").size());
        cache.removeByKey("a");
        assertNull(cache.getByKey("a"));
        assertEquals(List.of(b), cache.toList());
    }
}
