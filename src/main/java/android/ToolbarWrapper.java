/*
 * ViewHook holding the widget reference passed to its constructor, with no behavior of its own.
 */
package android;

public final class ToolbarWrapper extends ViewHook {
    public final androidx.appcompat.widget.b wrapper;

    public ToolbarWrapper(androidx.appcompat.widget.b widget) {
        this.wrapper = widget;
    }
}
