/*
 * Runs after tracks were added. It shows a short toast built as R.string.successfully formatted
 * with a second string, and in mode 0 it redraws the playlists adapter first. The adapter's
 * activity serves as the Context for the strings and the toast.
 */
package android;

import android.content.Context;
import android.widget.Toast;

import com.ixvivia.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 refreshes the whole playlist list and reports tracks added to a playlist. Any other mode
 * only reports adding to the queue, without refreshing the adapter.
 */
public final class PlaylistTracksCallback implements ValueProvider {
    public final PlaylistsAdapter adapter;
    /**
     * The value 0 selects the playlist branch, and every other value selects the queue branch.
     */
    public final int mode;

    public PlaylistTracksCallback(PlaylistsAdapter playlistsAdapter, int i) {
        this.mode = i;
        this.adapter = playlistsAdapter;
    }

    @Override
    public final Object getValue() {
        switch (this.mode) {
            case 0:
                PlaylistsAdapter playlistsAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(playlistsAdapter, "this$0");
                // The adapter is redrawn before the toast so rows such as track counts reflect the
                // tracks just added.
                playlistsAdapter.notifyDataSetChanged();
                Context context = playlistsAdapter.activity;
                // The inner string is the format argument of R.string.successfully, so the toast
                // reads as one sentence.
                String string = context.getString(R.string.successfully, context.getString(R.string.tracks_added_playlist));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(context, string, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            default:
                PlaylistsAdapter playlistsAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(playlistsAdapter2, "this$0");
                Context context2 = playlistsAdapter2.activity;
                String string2 = context2.getString(R.string.successfully, context2.getString(R.string.add_to_queue));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastUtils.showToast(context2, string2, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
        }
    }
}
