package android;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.lornerex.music.TrackActivity;

/**
 * The playing screen's blurred background (kind 26): each new artwork is blurred into
 * TrackActivity's ivBlurBg.
 */
public final class ServiceRegistry {
    public final TrackActivity activity;
    public final int kind;
    public Bitmap artwork;
    /** The screen's default art, blurred for a track without artwork. */
    public final Bitmap defaultArtwork;

    public ServiceRegistry(TrackActivity activity, int kind, Bitmap artwork) {
        this.activity = activity;
        this.kind = kind;
        this.artwork = artwork;
        this.defaultArtwork = artwork;
    }

    public final void updateArtwork(Bitmap bitmap) {
        this.artwork = bitmap != null ? bitmap : this.defaultArtwork;
        if (this.artwork != null) {
            TrackActionsKt.applyBlurredBackground(this.activity, this.artwork, (AppCompatImageView) this.activity.getBinding().ivBlurBg);
        }
    }

    /** updateArtwork under the name the playing fragments' image callbacks call. */
    public final void setArtwork(Bitmap bitmap) {
        updateArtwork(bitmap);
    }
}
