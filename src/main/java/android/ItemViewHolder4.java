/*
 * A RecyclerView view holder that keeps the native ad binding whose root view it wraps.
 */
package android;

import android.widget.FrameLayout;

public final class ItemViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final NativeAdBinding binding;

    public ItemViewHolder4(NativeAdBinding binding4) {
        super(binding4.root);
        this.binding = binding4;
    }
}
