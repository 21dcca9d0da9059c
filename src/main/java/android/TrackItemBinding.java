package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The views of one item_track_row, as TrackAdapter binds them. The card is also the root.
 */
public final class TrackItemBinding {
    public final View root;
    public final View card;
    public final View titleText;
    public final View durationText;
    public final View playingAnimation;
    public final View artwork;
    public final View moreButton;
    /** The quality label ("HQ") of a 320 kbps file (HolderUpdateTask kind 3). */
    public final View tvTrackQuality;

    public TrackItemBinding(View root) {
        this.root = root;
        this.card = root;
        this.titleText = root.findViewById(com.ixvivia.R.id.track_row_title);
        this.durationText = root.findViewById(com.ixvivia.R.id.track_row_duration);
        this.playingAnimation = root.findViewById(com.ixvivia.R.id.track_row_playing);
        this.artwork = root.findViewById(com.ixvivia.R.id.track_row_artwork);
        this.moreButton = root.findViewById(com.ixvivia.R.id.track_row_more);
        this.tvTrackQuality = root.findViewById(com.ixvivia.R.id.track_row_hq);
    }

    public static TrackItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new TrackItemBinding(inflater.inflate(com.ixvivia.R.layout.item_track_row, parent, false));
    }
}
