/*
 * Maps each element to a WalkCmd value that the caller acts on.
 */
package app.async;

import com.seltatra.commons.interfaces.WalkCmd;

public interface ItemFilter<E> {
    WalkCmd filter(E e);
}
