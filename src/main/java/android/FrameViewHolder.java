/*
 * Passes the holder's root, cast to FrameLayout, to the superclass j and keeps the holder; a root
 * of any other type throws ClassCastException.
 */
package android;

import android.widget.FrameLayout;

public final class FrameViewHolder extends androidx.recyclerview.widget.j {
    public final HttpCallHolder binding;

    public FrameViewHolder(HttpCallHolder holder) {
        super((FrameLayout) holder.root);
        this.binding = holder;
    }
}
