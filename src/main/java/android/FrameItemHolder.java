package android;

import android.widget.FrameLayout;

public final class FrameItemHolder extends androidx.recyclerview.widget.j {

    public final NativeAdBinding binding;

    public FrameItemHolder(NativeAdBinding bindingInput) {
        super((FrameLayout) bindingInput.view);
        this.binding = bindingInput;
    }
}
