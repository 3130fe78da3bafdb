/*
 * Single-method callback that receives one item of type T.
 */
package app.async;

public interface ItemCallback<T> {
    void onItem(T item);
}
