package android;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the tracks list's action mode has handed its selection on: kind 0 when the tracks
 * were added to the queue, any other kind when they were added to a playlist.
 */
public final class TrackActionCallback implements ValueProvider {
    public final TracksAdapter adapter;
    public final int kind;

    public TrackActionCallback(TracksAdapter tracksAdapter, int kind) {
        this.kind = kind;
        this.adapter = tracksAdapter;
    }

    @Override
    public final Object getValue() {
        TracksAdapter tracksAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(tracksAdapter, "");
        int added = this.kind == 0 ? com.ixvivia.R.string.tracks_added_queue : com.ixvivia.R.string.tracks_added_playlist;
        String string = tracksAdapter.activity.getString(com.ixvivia.R.string.successfully, tracksAdapter.activity.getString(added));
        ToastUtils.show(tracksAdapter.activity, string, Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
