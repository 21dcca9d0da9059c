package android;

import kotlin.Unit;

/**
 * Runs after the artist screen's selected tracks were added: kind 0 to the queue, kind 1 to a
 * playlist. Redraws the rows and confirms with a toast.
 */
public final class ToastResultTask implements ValueProvider {
    public final TrackAdapter adapter;
    public final int mode;

    public ToastResultTask(TrackAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final Object getValue() {
        HostActivity activity = (HostActivity) this.adapter.hostOrInflater;
        this.adapter.notifyDataSetChanged();
        String added = activity.getString(this.mode == 0 ? com.ixvivia.R.string.tracks_added_queue : com.ixvivia.R.string.tracks_added_playlist);
        ToastUtils.show(activity, activity.getString(com.ixvivia.R.string.successfully, added), 0);
        return Unit.INSTANCE;
    }
}
