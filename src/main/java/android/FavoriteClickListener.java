package android;

import android.app.Activity;
import android.view.View;

/**
 * The playing screen's favourite button: adds the shown track to the favourites (a played-tracks
 * row with is_fav 1) or removes it when it is one, off the main thread, then redraws the icon.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final PlayingFragment fragment;
    public final Track track;
    public final int kind;

    public FavoriteClickListener(PlayingFragment fragment, Track track, int kind) {
        this.fragment = fragment;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.requireActivity();
        new Thread(() -> {
            CacheIndexStore dao = TrackActionsKt.getTrackDao(activity);
            boolean favorite = dao.findById(this.track.mediaStoreId) == null;
            if (favorite) {
                dao.insert(MediaHelper.convertTrack(this.track));
            } else {
                dao.deleteById(this.track.mediaStoreId);
            }
            activity.runOnUiThread(() -> this.fragment.updateFavorite(favorite));
        }).start();
    }
}
