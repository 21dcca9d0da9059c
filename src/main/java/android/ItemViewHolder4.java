package android;

import android.widget.FrameLayout;

public final class ItemViewHolder4 extends androidx.recyclerview.widget.j {
    public final NativeAdBinding holder;

    public ItemViewHolder4(NativeAdBinding binding4) {
        super((FrameLayout) binding4.content);
        this.holder = binding4;
    }
}
