/*
 * Looks up the now-playing controls under an inflated root by id and keeps them as fields for the
 * design fragments. Every lookup goes through find, so a binding is built only when all fifteen
 * looked-up views exist; otherwise the constructor throws.
 */
package android;

import android.view.View;
import android.widget.ScrollView;

import com.ixvivia.R;

/**
 * The binding of the now-playing designs 7 and 8 (ArtistCardHolder, ArtistViewHolder; layouts fragment_playing7 and fragment_playing8, which share their ids). The art is a RotationalImageView in design 7.
 */
public final class ArtistBinding {
    public final ScrollView root;
    public final View secondaryImage;
    public final View titleText;
    public final View artistText;
    public final View seekBar;
    public final View positionText;
    public final View durationText;
    public final View playPause;
    public final View previous;
    public final View next;
    public final View skipBackward;
    public final View skipForward;
    public final View shuffle;
    public final View repeat;
    public final View equalizer;
    public final View queue;

    /**
     * Every view is required; the first missing one is named in the exception.
     */
    public ArtistBinding(View view) {
        // The root must be a ScrollView, or the cast throws ClassCastException before any lookup.
        this.root = (ScrollView) view;
        // Unlike AlbumBinding, there is no optional circle-art view here. The image found at
        // activityTrackImage is stored as secondaryImage.
        this.secondaryImage = find(view, R.id.activityTrackImage);
        this.titleText = find(view, R.id.tvTrackTitle);
        this.artistText = find(view, R.id.activityTrackArtist);
        this.seekBar = find(view, R.id.activityTrackProgressbar);
        this.positionText = find(view, R.id.tvProgressCurrent);
        this.durationText = find(view, R.id.activity_track_progress_max);
        this.playPause = find(view, R.id.activityTrackPlayPause);
        this.previous = find(view, R.id.ivPrevious);
        this.next = find(view, R.id.ivNext);
        this.skipBackward = find(view, R.id.ivSkipBackward);
        this.skipForward = find(view, R.id.ivSkipForward);
        this.shuffle = find(view, R.id.activityTrackToggleShuffle);
        this.repeat = find(view, R.id.activityTrackPlaybackSetting);
        this.equalizer = find(view, R.id.activityTrackEqualizer);
        this.queue = find(view, R.id.activityTrackQueue);
    }

    /**
     * Works as AlbumBinding.find does: a null from findChildViewById becomes a
     * NullPointerException whose message carries getResourceName's package:type/entry form of the
     * id.
     */
    private static View find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
