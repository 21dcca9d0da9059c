/*
 * Routes a long press to the toggleSelection of the adapter given at construction, passing the row
 * position fixed when the listener was made. The kind only picks the cast: any kind other than 1
 * or 3, including 2, treats the adapter as a TrackAdapter, whose activity is taken from its
 * hostOrInflater field.
 */
package android;

import android.view.View;

/**
 * Long-pressing a list row toggles its selection (and starts the selection mode). Kind 1: an
 * ArtistsAdapter row; kind 2: a TrackAdapter row; kind 3: a QueueAdapter row.
 */
public final class TrackLongClickListener implements View.OnLongClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public TrackLongClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 1: {
                ArtistsAdapter artistsAdapter = (ArtistsAdapter) this.adapter;
                artistsAdapter.toggleSelection(artistsAdapter.activity, this.position);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
            case 3: {
                QueueAdapter queueAdapter = (QueueAdapter) this.adapter;
                queueAdapter.toggleSelection(queueAdapter.activity, this.position);
                return true;
            }
            default: {
                TrackAdapter trackAdapter = (TrackAdapter) this.adapter;
                trackAdapter.toggleSelection((HostActivity) trackAdapter.hostOrInflater, this.position);
                return true;
            }
        }
    }
}
