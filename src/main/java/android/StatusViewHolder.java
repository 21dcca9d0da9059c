package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one status of the saved statuses' list, bound through item_wa_media. */
public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final CacheIndexSerializer binding;

    public StatusViewHolder(CacheIndexSerializer binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
