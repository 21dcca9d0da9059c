package android;

import com.lornerex.videoplayer.homeVideo.VideoHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told whether a video of the history screen is now a favourite; the screen reads its list again
 * so the row's favourite marker follows. kind names the row's place in the screen.
 */
public final class HistoryFavoriteCallback implements Function1<Boolean, Unit> {
    public final VideoHistoryActivity activity;
    public final int kind;
    public final MediaFileInfo video;

    public HistoryFavoriteCallback(VideoHistoryActivity activity, int kind, MediaFileInfo video) {
        this.activity = activity;
        this.kind = kind;
        this.video = video;
    }

    @Override
    public Unit invoke(Boolean isFavorite) {
        activity.reload();
        return Unit.INSTANCE;
    }
}
