/*
 * Builds now-playing design 8 on top of PlayingDesignFragment. createViews inflates
 * fragment_playing8 and assigns its title, artist, duration, seek bar and play/pause views to
 * fields the base class declares. setUpControls then wires the seek bar and nine buttons, each an
 * ActionClickListener with its own index from 0 to 8, and paints the shuffle and repeat icons. The
 * three EventBus subscribers do no work of their own and pass each event to the matching
 * base-class handler.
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
 * Now-playing design 8 (Playing8Fragment; HomeTabsAdapter gives it for "playingTheme" 8): the
 * service's current track with its art, the seek bar and the play state, following MusicService's
 * events (PlayingDesignFragment). Design 7 (ArtistCardHolder) is this design in another layout.
 */
public class ArtistViewHolder extends PlayingDesignFragment {
    public ArtistBinding binding;

    /** ActionClickListener's name for the host activity. */
    public final android.app.Activity getHostContext() {
        return getHostActivity();
    }

    @Override
    protected View createViews(LayoutInflater inflater, ViewGroup viewGroup) {
        // setUpControls, refreshList and refreshView all read binding, so they depend on this
        // assignment having already run.
        this.binding = new ArtistBinding(inflater.inflate(R.layout.fragment_playing8, viewGroup, false));
        this.titleView = (MaterialTextView) this.binding.titleText;
        this.artistView = (MaterialTextView) this.binding.artistText;
        this.durationView = (MaterialTextView) this.binding.durationText;
        this.seekBarView = (AppCompatSeekBar) this.binding.seekBar;
        this.playPauseView = (LottieAnimationView) this.binding.playPause;
        return this.binding.root;
    }

    @Override
    protected void setUpControls() {
        // The 11 goes to SeekBarChangeHandler unchanged, and the same fragment instance is passed
        // to every listener below.
        this.seekBarView.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 11));
        // The design's buttons (ActionClickListener); their icons come from the saved settings.
        this.binding.queue.setOnClickListener(new ActionClickListener(this, 0));
        this.binding.equalizer.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.shuffle.setOnClickListener(new ActionClickListener(this, 2));
        this.binding.previous.setOnClickListener(new ActionClickListener(this, 3));
        this.binding.playPause.setOnClickListener(new ActionClickListener(this, 4));
        this.binding.next.setOnClickListener(new ActionClickListener(this, 5));
        this.binding.skipBackward.setOnClickListener(new ActionClickListener(this, 6));
        this.binding.skipForward.setOnClickListener(new ActionClickListener(this, 7));
        this.binding.repeat.setOnClickListener(new ActionClickListener(this, 8));
        // Painting shuffle and repeat here means both icons show the current state before any
        // button is tapped.
        refreshList();
        refreshView();
    }

    @Override
    protected int artworkKind() {
        return 13;
    }

    /**
     * Re-tints only the shuffle button, through the base class's tintShuffle.
     */
    public final void refreshList() {
        tintShuffle(this.binding.shuffle);
    }

    /**
     * Redraws only the repeat button, through the base class's showRepeatMode.
     */
    public final void refreshView() {
        showRepeatMode(this.binding.repeat);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver these events on the UI thread, so the base handlers
     * can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void progressUpdated(ProgressEvent event) {
        onProgress(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void trackChangedEvent(TrackChangeEvent2 event) {
        onTrackChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void trackStateChanged(PlayStateEvent event) {
        onPlayState(event);
    }
}
