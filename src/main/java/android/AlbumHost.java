/*
 * Fills design 10's views from the fragment_playing10 layout and hands them to the shared base
 * class fields, adding the small circle art that only this design shows. createViews must run
 * before setUpControls and showTrack, since both read binding. The subscriber methods only forward
 * each event to the matching base class handler on the main thread.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Now-playing design 10 (Playing10Fragment; HomeTabsAdapter gives it for "playingTheme" 10): the
 * service's current track with its art, the seek bar and the play state, following MusicService's
 * events (PlayingDesignFragment).
 */
public final class AlbumHost extends PlayingDesignFragment {
    /**
     * Set by createViews and null before it. showTrack and the refresh methods dereference it, so
     * they must run after the view is created.
     */
    public AlbumBinding binding;

    @Override
    protected View createViews(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false to inflate does not add the layout to viewGroup, which only supplies
        // layout params. AlbumBinding throws here if a required view is missing.
        this.binding = new AlbumBinding(inflater.inflate(R.layout.fragment_playing10, viewGroup, false));
        // Casts the binding's plain View fields to the widget types the base class fields hold. A
        // layout that uses another widget type for these ids throws ClassCastException.
        this.titleView = (MaterialTextView) this.binding.titleText;
        this.artistView = (MaterialTextView) this.binding.artistText;
        this.durationView = (MaterialTextView) this.binding.durationText;
        this.seekBarView = (AppCompatSeekBar) this.binding.seekBar;
        this.playPauseView = (LottieAnimationView) this.binding.playPause;
        return this.binding.root;
    }

    @Override
    protected void setUpControls() {
        // The number is passed to SeekBarChangeHandler with this fragment. It is 4 here and 10 in
        // AlbumCardHolder, so the two designs keep separate values.
        this.seekBarView.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 4));
        // The design's buttons (ControlClickListener3); their icons come from the saved settings.
        this.binding.queue.setOnClickListener(new ControlClickListener3(this, 0));
        this.binding.equalizer.setOnClickListener(new ControlClickListener3(this, 1));
        this.binding.shuffle.setOnClickListener(new ControlClickListener3(this, 2));
        this.binding.previous.setOnClickListener(new ControlClickListener3(this, 3));
        this.binding.playPause.setOnClickListener(new ControlClickListener3(this, 4));
        this.binding.next.setOnClickListener(new ControlClickListener3(this, 5));
        this.binding.skipBackward.setOnClickListener(new ControlClickListener3(this, 6));
        this.binding.skipForward.setOnClickListener(new ControlClickListener3(this, 7));
        this.binding.repeat.setOnClickListener(new ControlClickListener3(this, 8));
        // Sets both icons once, after the listeners are attached, so the buttons show their state
        // before the first click.
        refreshShuffle();
        refreshRepeatMode();
    }

    @Override
    protected int artworkKind() {
        // Each design returns its own number here: 10 for this one, 11 for AlbumCardHolder.
        return 10;
    }

    @Override
    public void showTrack(Track track) {
        // Lets the base class fill the shared views first. post then queues TrackImageLoader on
        // trackArtwork's message queue, so the circle art loads later on the main thread.
        super.showTrack(track);
        // The small circle art (TrackImageLoader's host-first mode).
        this.binding.trackArtwork.post(new TrackImageLoader(this, track));
    }

    /**
     * Re-applies tintShuffle to this layout's shuffle button. Call it after the shuffle mode
     * changes.
     */
    public final void refreshShuffle() {
        tintShuffle(this.binding.shuffle);
    }

    public final void refreshRepeatMode() {
        showRepeatMode(this.binding.repeat);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, which the
     * view updates need. The work itself is done in onProgress.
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
}
