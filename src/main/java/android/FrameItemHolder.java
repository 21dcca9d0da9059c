/*
 * RecyclerView holder whose item view is the binding's root; it keeps the binding for later use.
 */
package android;

import android.widget.FrameLayout;

public final class FrameItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final NativeAdBinding binding;

    public FrameItemHolder(NativeAdBinding bindingInput) {
        super(bindingInput.root);
        this.binding = bindingInput;
    }
}
