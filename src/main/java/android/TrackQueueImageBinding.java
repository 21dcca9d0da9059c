package android;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_track_queue_image, a track's cover in the playing queue's strip: the card, the
 * animation shown on the track that plays, and the cover.
 */
public final class TrackQueueImageBinding {
    public final MaterialCardView card;
    public final LottieAnimationView lvPlaying;
    public final AppCompatImageView trackQueueImage;

    public TrackQueueImageBinding(MaterialCardView card, LottieAnimationView lvPlaying, AppCompatImageView trackQueueImage) {
        this.card = card;
        this.lvPlaying = lvPlaying;
        this.trackQueueImage = trackQueueImage;
    }
}
