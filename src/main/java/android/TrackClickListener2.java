/*
 * Handles a click in a track menu in one of two ways, picked by which constructor made the
 * listener. Kind 0 opens a playlist dialog and passes it the captured activity, tracks, menu and
 * callback. Kind 1 records the first track as a played entry and dispatches it with the activity.
 * It then calls the callback, dismisses the menu and posts an EmptyMarker event. Both kinds first
 * check each captured value for null.
 */
package android;

import android.app.Activity;
import android.view.View;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class TrackClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final List tracks;
    public final TrackMenuSheet trackMenu;
    public final ValueProvider callback;

    /**
     * This constructor produces kind 0, the dialog-opening action.
     */
    public TrackClickListener2(Activity activity,
									List tracks,
									TrackMenuSheet trackMenu,
									ValueProvider callback
    ) {
        this.kind = 0;
        this.activity = activity;
        this.tracks = tracks;
        this.trackMenu = trackMenu;
        this.callback = callback;
    }

    /**
     * Takes the same fields in a different parameter order and produces kind 1, which records the
     * first track directly.
     */
    public TrackClickListener2(List tracks, ValueProvider callback, TrackMenuSheet trackMenu, Activity activity) {
        this.kind = 1;
        this.tracks = tracks;
        this.callback = callback;
        this.trackMenu = trackMenu;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                // Kotlin's checkNotNullParameter throws for a null value, so a missing activity,
                // list, menu or callback fails here before any dialog opens.
                Intrinsics.checkNotNullParameter(activity, "$this_addTracksToPlaylist");
                List tracks = this.tracks;
                Intrinsics.checkNotNullParameter(tracks, "$tracks");
                TrackMenuSheet trackMenu = this.trackMenu;
                Intrinsics.checkNotNullParameter(trackMenu, "$trackMenuBSD");
                ValueProvider callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // The captured values are passed on to a CallbackAction built with kind 1, which
                // is handed to the new dialog.
                new PlaylistActionDialog(activity, null, new CallbackAction(activity, tracks, trackMenu, callback, 1));
                return;
            default:
                List tracks1 = this.tracks;
                Intrinsics.checkNotNullParameter(tracks1, "$tracks");
                ValueProvider callback1 = this.callback;
                Intrinsics.checkNotNullParameter(callback1, "$callback");
                TrackMenuSheet trackMenu1 = this.trackMenu;
                Intrinsics.checkNotNullParameter(trackMenu1, "$trackMenuBSD");
                Activity activity1 = this.activity;
                Intrinsics.checkNotNullParameter(activity1, "$this_addTracksToPlaylist");
                // first throws NoSuchElementException on an empty list. Only the first track is
                // used even when more are supplied.
                Track track = (Track) CollectionsKt.first(tracks1);
                int counter = MediaHelper.adCounter;
                // The id is System.nanoTime cast to int, which keeps only the low 32 bits and can
                // be negative. A reading of 4294967297 gives 1.
                int id = (int) System.nanoTime();
                long mediaStoreId = track.mediaStoreId;
                String title = track.title;
                String artist = track.artist;
                int duration = track.duration;
                int playlistId = track.playlistId;
                String path = track.path;
                String album = track.album;
                String folderName = track.folderName;
                String coverArt = track.coverArt;
                int trackId = track.trackId;
                // The remaining fields are copied from the track, with 1 and an empty string as
                // the two fixed arguments.
                PlayedTrack playedTrack = new PlayedTrack(id, mediaStoreId, title, artist, path, duration, album, coverArt, playlistId, trackId, 1, "", folderName);
                // The callback, the menu dismissal and the event post all run once dispatch
                // returns.
                DefaultFlags.dispatch(new DispatchTask2(activity1, 1, playedTrack));
                callback1.getValue();
                trackMenu1.dismiss();
                // The event goes to the default EventBus as the last step, after the menu is gone.
                EventBus.getDefault().post(new EmptyMarker());
                return;
        }
	}
}
