/*
 * A callback for an item changing at a position, with an attach hook that does nothing unless
 * overridden.
 */
package android;

public interface ItemChangeListener {
	void onItemChanged(ItemHolder item, int position);

	default void onItemAttached(ItemHolder item, int position) {
	}
}
