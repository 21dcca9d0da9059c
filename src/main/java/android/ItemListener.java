/*
 * Receives a ListItem when it is added and when it is removed.
 */
package android;

public interface ItemListener {
    void onItemAdded(ListItem item);

    void onItemRemoved(ListItem item);
}
