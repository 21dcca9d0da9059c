package android;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;
import com.lornerex.music.services.MusicService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Now-playing design 6 (Playing6Fragment; HomeTabsAdapter gives it for "playingTheme" 6): the
 * service's current track with its art, the seek bar and the play state, following MusicService's
 * events.
 */
public final class AlbumCardHolder extends Fragment {
    public AlbumBinding binding;
    public Activity activity;

    /**
     * Set in onCreateView; reading it before throws.
     */
    public final Activity getHostActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = new AlbumBinding(inflater.inflate(R.layout.fragment_playing6, viewGroup, false));
        this.activity = requireActivity();
        ((AppCompatSeekBar) this.binding.seekBar).setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 10));
        // The design's buttons (ControlClickListener4); their icons come from the saved settings.
        ((View) this.binding.equalizer).setOnClickListener(new ControlClickListener4(this, 0));
        ((View) this.binding.shuffle).setOnClickListener(new ControlClickListener4(this, 1));
        ((View) this.binding.previous).setOnClickListener(new ControlClickListener4(this, 2));
        ((View) this.binding.playPause).setOnClickListener(new ControlClickListener4(this, 3));
        ((View) this.binding.next).setOnClickListener(new ControlClickListener4(this, 4));
        ((View) this.binding.skipBackward).setOnClickListener(new ControlClickListener4(this, 5));
        ((View) this.binding.skipForward).setOnClickListener(new ControlClickListener4(this, 6));
        ((View) this.binding.repeat).setOnClickListener(new ControlClickListener4(this, 7));
        ((View) this.binding.queue).setOnClickListener(new ControlClickListener4(this, 8));
        updateShuffleButton();
        updateRepeatButton();
        // Registered after the binding is set, because the event handlers read it unchecked; a
        // view made again (the pager drops and remakes it) finds the fragment registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Track track = MusicService.currentTrack;
        if (track != null) {
            showTrack(track);
        }
        trackStateChanged(new PlayStateEvent(MusicService.isPlaying));
        return this.binding.root;
    }

    public final void showTrack(Track track) {
        ((MaterialTextView) this.binding.titleText).setText(track.title);
        ((MaterialTextView) this.binding.artistText).setText(track.artist);
        // The bar's max is the duration, in the unit of ProgressEvent.progress.
        ((AppCompatSeekBar) this.binding.seekBar).setMax(track.duration);
        ((MaterialTextView) this.binding.durationText).setText(TimeFormatter.formatDuration(track.duration, false));
        // DispatchTask2 kind 11 posts the art's load to its view; UiActionHandler sets it when loaded.
        DispatchTask2 artwork = new DispatchTask2(this, 11, track);
        new Thread(artwork::getValue).start();
    }

    /**
     * Shuffle has one icon; only its tint shows the state: the primary colour when on, white (-1)
     * when off.
     */
    public final void updateShuffleButton() {
        boolean isShuffle = TrackActionsKt.wrapAppContext(getHostActivity()).isShuffleEnabled();
        ResultUtils.applyTint((AppCompatImageView) this.binding.shuffle, isShuffle ? TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()) : -1);
    }

    /**
     * The saved repeat mode's icon, tinted with the primary colour unless repeat is off.
     */
    public final void updateRepeatButton() {
        RepeatMode repeatMode = TrackActionsKt.wrapAppContext(getHostActivity()).getRepeatMode();
        AppCompatImageView repeatView = (AppCompatImageView) this.binding.repeat;
        repeatView.setImageResource(repeatMode.iconRes);
        ResultUtils.applyTint(repeatView, repeatMode == RepeatMode.REPEAT_OFF ? -1 : TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(ProgressEvent event) {
        ((AppCompatSeekBar) this.binding.seekBar).setProgress(event.progress);
    }

    /**
     * A null track means nothing is left to play, so the host activity is finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(TrackChangeEvent2 event) {
        Track track = event.track;
        if (track == null) {
            getHostActivity().finish();
        } else {
            showTrack(track);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(PlayStateEvent event) {
        ((LottieAnimationView) this.binding.playPause).setImageResource(event.playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
