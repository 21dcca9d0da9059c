/*
 * Shows a short success toast after tracks are added and returns Kotlin's Unit, so it can act as a
 * ValueProvider callback, for instance when CallbackRunnable runs it. Mode 0 refreshes the adapter
 * and reports the playlist message. Any other mode reports the queue message and leaves the
 * adapter as it is.
 */
package android;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddTracksTask implements ValueProvider {
    public final ArtistsAdapter adapter;
    public final int mode;

    public AddTracksTask(ArtistsAdapter artistsAdapter, int mode) {
        this.mode = mode;
        this.adapter = artistsAdapter;
    }

    @Override
    public final Object getValue() {
        switch (this.mode) {
            case 0:
                ArtistsAdapter artistsAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(artistsAdapter, "");
                // Only the playlist branch redraws the adapter's rows, and it does so before the
                // toast text is built.
                artistsAdapter.notifyDataSetChanged();
                String string = artistsAdapter.activity.getString(com.ixvivia.R.string.tracks_added_playlist);
                // The fetched message text is passed as the format argument of the successfully
                // string.
                String string2 = artistsAdapter.activity.getString(com.ixvivia.R.string.successfully, string);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastUtils.show(artistsAdapter.activity, string2, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            default:
                ArtistsAdapter artistsAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(artistsAdapter2, "");
                String string3 = artistsAdapter2.activity.getString(com.ixvivia.R.string.tracks_added_queue);
                String string4 = artistsAdapter2.activity.getString(com.ixvivia.R.string.successfully, string3);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                ToastUtils.show(artistsAdapter2.activity, string4, Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
        }
    }
}
