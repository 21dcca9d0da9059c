package android;

import android.app.Activity;

import kotlin.Unit;

/**
 * What PlaylistTrackLoader runs once a playlist row's tracks are handed on: kind 1 after they join
 * the queue (TrackActionsKt.enqueueTracks) toasts "added to queue"; kind 0 after the playlist
 * picker added them (TrackActionsKt.postOnUi) refreshes the rows and toasts "tracks added", as
 * ToastResultTask does for the track list.
 */
public final class PlaylistTracksCallback implements ValueProvider {
    public final PlaylistsAdapter adapter;
    public final int kind;

    public PlaylistTracksCallback(PlaylistsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        Activity context = this.adapter.activity;
        if (this.kind == 0) {
            this.adapter.notifyDataSetChanged();
        }
        int what = this.kind == 0 ? com.ixvivia.R.string.tracks_added_playlist : com.ixvivia.R.string.add_to_queue;
        ToastUtils.show(context, context.getString(com.ixvivia.R.string.successfully, context.getString(what)), 0);
        return Unit.INSTANCE;
    }
}
