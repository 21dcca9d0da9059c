/*
 * Looks up every view of the turning-disc page by id when the binding is constructed. bind is the
 * entry point, and getRoot returns the ScrollView for the fragment to hand back. Each of the
 * sixteen lookups goes through find, so construction either gives a binding whose looked-up views
 * are all non-null or throws. rootView is a cast of the passed view, not a lookup.
 */
package android;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.lornerex.music.effect.EffectView;
import com.lornerex.music.extra.RotationalImageView;
import com.ixvivia.R;

/**
 * Views of fragment_playing2, the music player's turning-disc now-playing page
 * (TrackPlaybackFragment).
 */
public final class FragmentPlaying2Binding {
    public final ScrollView rootView;
    public final MaterialTextView activityTrackArtist;
    public final RotationalImageView activityTrackImage;
    public final LottieAnimationView activityTrackPlayPause;
    public final AppCompatImageView activityTrackPlaybackSetting;
    public final MaterialTextView activity_track_progress_max;
    public final AppCompatSeekBar activityTrackProgressbar;
    public final AppCompatImageView activityTrackSpeed;
    public final AppCompatImageView activityTrackToggleShuffle;
    public final AppCompatImageView activtiyTrackFav;
    public final EffectView flEffect;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivPrevious;
    public final AppCompatImageView ivSoundEffect;
    public final RecyclerView queueRclView;
    public final MaterialTextView tvProgressCurrent;
    public final MaterialTextView tvTrackTitle;

    public FragmentPlaying2Binding(View root) {
        // root must be the ScrollView itself; any other type throws ClassCastException before any
        // lookup runs.
        this.rootView = (ScrollView) root;
        this.activityTrackArtist = find(root, R.id.activityTrackArtist);
        this.activityTrackImage = find(root, R.id.activityTrackImage);
        this.activityTrackPlayPause = find(root, R.id.activityTrackPlayPause);
        this.activityTrackPlaybackSetting = find(root, R.id.activityTrackPlaybackSetting);
        this.activity_track_progress_max = find(root, R.id.activity_track_progress_max);
        this.activityTrackProgressbar = find(root, R.id.activityTrackProgressbar);
        this.activityTrackSpeed = find(root, R.id.activityTrackSpeed);
        this.activityTrackToggleShuffle = find(root, R.id.activityTrackToggleShuffle);
        this.activtiyTrackFav = find(root, R.id.activtiyTrackFav);
        // This must be an EffectView in the layout. A view of another class under this id fails at
        // this assignment.
        this.flEffect = find(root, R.id.flEffect);
        this.ivNext = find(root, R.id.ivNext);
        this.ivPrevious = find(root, R.id.ivPrevious);
        this.ivSoundEffect = find(root, R.id.ivSoundEffect);
        this.queueRclView = find(root, R.id.queueRclView);
        this.tvProgressCurrent = find(root, R.id.tvProgressCurrent);
        this.tvTrackTitle = find(root, R.id.tvTrackTitle);
    }

    /** Every view is required: a missing one names its id, as generated bindings do. */
    public static FragmentPlaying2Binding bind(View root) {
        return new FragmentPlaying2Binding(root);
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * T is inferred from the field being assigned, so the unchecked cast happens at that
     * assignment in the constructor and not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName returns package:type/entry, for example com.ixvivia:id/flEffect,
            // which names the exact missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
