package android;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_video_queue, a video of the player's queue sheet: its thumbnail, name and
 * duration.
 */
public final class VideoQueueBinding {
    public final MaterialCardView card;
    public final ImageFilterView thumb;
    public final MaterialTextView videoDuration;
    public final MaterialTextView videoName;

    public VideoQueueBinding(MaterialCardView card, ImageFilterView thumb, MaterialTextView videoDuration, MaterialTextView videoName) {
        this.card = card;
        this.thumb = thumb;
        this.videoDuration = videoDuration;
        this.videoName = videoName;
    }
}
