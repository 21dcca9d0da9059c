package android;

import android.widget.FrameLayout;

public final class ItemViewHolder extends androidx.recyclerview.widget.j {
    public final FragmentVideoPlaylistBinding binding;

    public ItemViewHolder(FragmentVideoPlaylistBinding fragmentVideoPlaylistBinding) {
        super((FrameLayout) fragmentVideoPlaylistBinding.root);
        this.binding = fragmentVideoPlaylistBinding;
    }
}
