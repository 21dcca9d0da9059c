package android;

import android.app.Activity;

import com.lornerex.videoplayer.homeVideo.PlaylistActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told whether a video of a playlist's screen is now a favourite. The favourites are a playlist
 * themselves (99), so the screen reads its videos again.
 */
public final class PlaylistFavoriteCallback implements Function1<Boolean, Unit> {
    public final PlaylistActivity activity;
    public final Activity context;
    public final MediaFileInfo video;

    public PlaylistFavoriteCallback(PlaylistActivity activity, Activity context, MediaFileInfo video) {
        this.activity = activity;
        this.context = context;
        this.video = video;
    }

    @Override
    public Unit invoke(Boolean isFavorite) {
        activity.loadVideos();
        return Unit.INSTANCE;
    }
}
