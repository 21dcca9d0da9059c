/*
 * A now-playing page. createViews inflates its layout, builds the binding and fills the base
 * class's title, artist, duration, seek bar and play-pause fields from it. setUpControls uses
 * seekBarView and the binding, so it needs createViews to have run first. showTrack rebinds the
 * favourite button to each track it is given. The three EventBus subscribers pass MusicService
 * events to the base class's handlers on the main thread.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Now-playing design 9 (Playing9Fragment; HomeTabsAdapter gives it for "playingTheme" 9): the
 * service's current track with its art, the seek bar and the play state, following MusicService's
 * events (PlayingDesignFragment).
 */
public final class FragmentHost extends PlayingDesignFragment {
    public SearchTransitionController binding;

    @Override
    protected View createViews(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.fragment_playing9, viewGroup, false);
        // SearchTransitionController's ScrollView constructor is this layout's binding; its views
        // come in the order of their ids.
        this.binding = new SearchTransitionController((ScrollView) view, (MaterialTextView) find(view, R.id.activityTrackArtist),
                (AppCompatImageView) find(view, R.id.activityTrackEqualizer), (AppCompatImageView) find(view, R.id.activityTrackImage),
                (LottieAnimationView) find(view, R.id.activityTrackPlayPause), (AppCompatImageView) find(view, R.id.activityTrackPlaybackSetting),
                (MaterialTextView) find(view, R.id.activity_track_progress_max), (AppCompatSeekBar) find(view, R.id.activityTrackProgressbar),
                (AppCompatImageView) find(view, R.id.activityTrackSpeed), (AppCompatImageView) find(view, R.id.activityTrackToggleShuffle),
                (AppCompatImageView) find(view, R.id.activtiyTrackFav), (AppCompatImageView) find(view, R.id.ivNext),
                (AppCompatImageView) find(view, R.id.ivPrevious), (MaterialTextView) find(view, R.id.tvProgressCurrent),
                (MaterialTextView) find(view, R.id.tvTrackTitle));
        // The binding's field names belong to another screen; which view each one holds follows
        // SearchTransitionController's constructor order. These casts must change whenever that
        // order or the arguments above change.
        this.titleView = (MaterialTextView) this.binding.hintView;
        this.artistView = (MaterialTextView) this.binding.iconView;
        this.durationView = (MaterialTextView) this.binding.roundedLayout;
        this.seekBarView = (AppCompatSeekBar) this.binding.navigationButton;
        this.playPauseView = (LottieAnimationView) this.binding.toolbar;
        return view;
    }

    @Override
    protected void setUpControls() {
        // SeekBarChangeHandler takes this page and a kind, and 12 selects the handling it applies
        // to this design's seek bar.
        this.seekBarView.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 12));
        // The design's buttons (PlayerClickListener2); their icons come from the saved settings.
        ((View) this.binding.rootLayout).setOnClickListener(new PlayerClickListener2(this, 0));
        ((View) this.binding.contentLayout).setOnClickListener(new PlayerClickListener2(this, 1));
        ((View) this.binding.searchBar).setOnClickListener(new PlayerClickListener2(this, 2));
        ((View) this.binding.toolbar).setOnClickListener(new PlayerClickListener2(this, 3));
        ((View) this.binding.runningAnimation).setOnClickListener(new PlayerClickListener2(this, 4));
        ((View) this.binding.editText).setOnClickListener(new PlayerClickListener2(this, 7));
        // Shows the saved shuffle and repeat states as soon as the buttons are wired, before any
        // tap changes them.
        updateShuffleIcon();
        updateRepeatIcon();
    }

    @Override
    protected int artworkKind() {
        // A fixed kind number for this design, returned to the base class.
        return 14;
    }

    /** The favourite button (ActionClickListener5 kind 26, this design's) marks the shown track. */
    @Override
    public void showTrack(Track track) {
        // The base class shows the track first. Then the favourite listener is replaced, so a tap
        // acts on this track and not the one shown before.
        super.showTrack(track);
        ((View) this.binding.transitionState).setOnClickListener(new ActionClickListener5(this, 26, track));
    }

    public final void updateShuffleIcon() {
        // contentLayout gets the shuffle tint and also carries PlayerClickListener2 kind 1, so
        // both must refer to the same button.
        tintShuffle((View) this.binding.contentLayout);
    }

    public final void updateRepeatIcon() {
        // editText shows the repeat mode and carries PlayerClickListener2 kind 7, so the icon and
        // the click handling stay on one view.
        showRepeatMode((View) this.binding.editText);
    }

    /**
     * ThreadMode.MAIN makes EventBus call these on the main thread, so the base handlers can
     * update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(ProgressEvent event) {
        onProgress(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(TrackChangeEvent2 event) {
        onTrackChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(PlayStateEvent event) {
        onPlayState(event);
    }

    /**
     * Throws with the id's resource name instead of returning null. A layout that lacks one of
     * these views fails at creation with a readable message.
     */
    private static View find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
