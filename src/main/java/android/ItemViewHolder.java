/*
 * A RecyclerView view holder whose item view is the binding's root; it keeps the binding so child
 * views stay reachable.
 */
package android;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FragmentVideoPlaylistBinding binding;

    public ItemViewHolder(FragmentVideoPlaylistBinding fragmentVideoPlaylistBinding) {
        super(fragmentVideoPlaylistBinding.root);
        this.binding = fragmentVideoPlaylistBinding;
    }
}
