package util.collections;

import android.os.Build;
import android.util.ArraySet;

import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Factory helpers that return new, mutable sets, so callers can add to the result freely.
 */
public class SetUtils {

    /**
     * Creates an empty {@code ArraySet} instance.
     *
     * <p><b>Note:</b> if you only need an <i>immutable</i> empty Set, use
     * {@link Collections#emptySet} instead.
     *
     * @return a newly-created, initially-empty {@code ArraySet}
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static <E> ArraySet<E> newArraySet() {
        return new ArraySet<E>();
    }

    /**
     * Creates an {@code ArraySet} instance containing the given elements.
     *
     * @param elements the elements that the set should contain
     * @return a newly-created {@code ArraySet} containing those elements
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static <E> ArraySet<E> arraySetOf(E... elements) {
        // The initial capacity, a third above the element count, holds them under the default
        // load factor. A null varargs array throws at elements.length. Duplicate elements
        // collapse, so the size can be smaller than the array length.
        ArraySet<E> set = new ArraySet<E>(elements.length * 4 / 3 + 1);
        Collections.addAll(set, elements);
        return set;
    }

    /**
     * Creates a mutable, empty {@code HashSet} instance.
     *
     * <p><b>Note:</b> if you only need an <i>immutable</i> empty Set, use
     * {@link Collections#emptySet} instead.
     *
     * @return a newly-created, initially-empty {@code HashSet}
     */
    public static <K> HashSet<K> newHashSet() {
        return new HashSet<K>();
    }

    /**
     * Creates an {@code HashSet} instance containing the given elements.
     *
     * @param elements the elements that the set should contain
     * @return a newly-created {@code HashSet} containing those elements
     */
    public static <E> HashSet<E> hashSetOf(E... elements) {
        // Same sizing as arraySetOf. Duplicates collapse by equals and hashCode.
        HashSet<E> set = new HashSet<E>(elements.length * 4 / 3 + 1);
        Collections.addAll(set, elements);
        return set;
    }

    /**
     * Creates a mutable, empty {@code SortedSet} instance.
     *
     * <p><b>Note:</b> if you only need an <i>immutable</i> empty Set, use
     * {@link Collections#emptySet} instead.
     *
     * @return a newly-created, initially-empty {@code TreeSet}
     */
    public static <E> SortedSet<E> newTreeSet() {
        return new TreeSet<E>();
    }

    /**
     * Creates an {@code SortedSet} instance containing the given elements.
     *
     * @param elements the elements that the set should contain
     * @return a newly-created {@code SortedSet} containing those elements
     */
    public static <E> SortedSet<E> sortedSetOf(E... elements) {
        // TreeSet takes no capacity hint. The elements must be mutually comparable by natural
        // order, otherwise adding them throws ClassCastException.
        SortedSet<E> set = new TreeSet<E>();
        Collections.addAll(set, elements);
        return set;
    }
}
