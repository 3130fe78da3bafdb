/*
 * Reports an item added or removed, together with its index position.
 */
package app.async;

public interface ItemListener<T> {
    void onAdded(T item, int index);

    void onRemoved(T item, int index);
}
