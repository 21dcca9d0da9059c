package android;

public interface Callback5 {
    /**
     * Binds one list item: the item's view, the item and its boxed position.
     */
    Object bind(Object holder, Object item, Object position);
}
