package android;

/**
 * Receives a click on a list item: the item, then its position or a second value.
 */
public interface ReelPairHandler {
    void onItemClick(Object first, Object second);
}
