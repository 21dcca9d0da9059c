/*
 * Keeps the now-playing page's root scroll view and fifteen child views exactly as the caller
 * passes them; the class does no lookup, inflation or null check, so it holds whatever views it is
 * given.
 */
package android;

import android.view.View;
import android.widget.ScrollView;

/** Views of fragment_playing1, the music player's first now-playing page (TrackPlayerFragment). */
public final class ListBinding {
    public final ScrollView root;
    /**
     * Typed as plain View, each child field needs a cast to its widget class before
     * widget-specific calls such as setting text.
     */
    public final View activityTrackArtist;
    public final View primaryImage;
    public final View activityTrackPlayPause;
    public final View activityTrackPlaybackSetting;
    public final View activityTrackProgressMax;
    public final View activityTrackProgressbar;
    public final View activityTrackSpeed;
    public final View activityTrackToggleShuffle;
    public final View activtiyTrackFav;
    public final View flBack;
    public final View ivNext;
    public final View ivPrevious;
    public final View queueRclView;
    public final View positionText;
    public final View tvTrackTitle;

    /**
     * Arguments map to the fields one to one in this order, and all but root are typed View, so
     * two swapped arguments still compile and bind the wrong views; callers must keep exactly this
     * order.
     */
    public ListBinding(ScrollView root, View activityTrackArtist, View primaryImage, View activityTrackPlayPause,
                       View activityTrackPlaybackSetting, View activityTrackProgressMax, View activityTrackProgressbar,
                       View activityTrackSpeed, View activityTrackToggleShuffle, View activtiyTrackFav, View flBack,
                       View ivNext, View ivPrevious, View queueRclView, View positionText, View tvTrackTitle) {
        this.root = root;
        this.activityTrackArtist = activityTrackArtist;
        this.primaryImage = primaryImage;
        this.activityTrackPlayPause = activityTrackPlayPause;
        this.activityTrackPlaybackSetting = activityTrackPlaybackSetting;
        this.activityTrackProgressMax = activityTrackProgressMax;
        this.activityTrackProgressbar = activityTrackProgressbar;
        this.activityTrackSpeed = activityTrackSpeed;
        this.activityTrackToggleShuffle = activityTrackToggleShuffle;
        this.activtiyTrackFav = activtiyTrackFav;
        this.flBack = flBack;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.queueRclView = queueRclView;
        this.positionText = positionText;
        this.tvTrackTitle = tvTrackTitle;
    }
}
