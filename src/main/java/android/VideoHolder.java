package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A video of the player's queue sheet; its binding is set right after the holder is made.
 */
public final class VideoHolder extends RecyclerView.ViewHolder {
    public VideoQueueBinding binding;

    public VideoHolder(View itemView) {
        super(itemView);
    }
}
