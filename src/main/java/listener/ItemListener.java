package listener;

/**
 * Hears clicks on a list's items.
 */
public interface ItemListener<T> {
    /**
     * position is the item's index in the list when it was clicked.
     */
    void onItemClick(T item, int position);

    void onItemLongClick(T item, int position);
}
