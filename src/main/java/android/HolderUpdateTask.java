package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted to the UI thread after a check made off it. Kind 3: TrackTask case 7 shows the track
 * row's "HQ" label when the file's bitrate is 320 kbps (MediaHelper.isHighBitrate), else hides it.
 */
public final class HolderUpdateTask implements Runnable {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final boolean flag;

    public HolderUpdateTask(int kind, RecyclerView.ViewHolder holder, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (this.holder instanceof TrackItemHolder) {
            ((TrackItemHolder) this.holder).binding.hqBadge.setVisibility(this.flag ? View.VISIBLE : View.GONE);
        }
    }
}
