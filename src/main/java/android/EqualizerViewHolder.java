package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * EqualizerModeAdapter's holder of a mode row; the adapter sets its binding after making it.
 */
public final class EqualizerViewHolder extends RecyclerView.ViewHolder {
    public EqualizerItemBinding binding;

    public EqualizerViewHolder(View itemView) {
        super(itemView);
    }
}
