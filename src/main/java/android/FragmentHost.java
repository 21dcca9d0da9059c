package android;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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
 * Now-playing design 9 (Playing9Fragment; HomeTabsAdapter gives it for "playingTheme" 9): the
 * service's current track with its art, the seek bar and the play state, following MusicService's
 * events.
 */
public final class FragmentHost extends Fragment {
    public SearchTransitionController binding;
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
        this.activity = requireActivity();
        ((AppCompatSeekBar) this.binding.navigationButton).setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 12));
        // The design's buttons (PlayerClickListener2); their icons come from the saved settings.
        ((View) this.binding.rootLayout).setOnClickListener(new PlayerClickListener2(this, 0));
        ((View) this.binding.contentLayout).setOnClickListener(new PlayerClickListener2(this, 1));
        ((View) this.binding.searchBar).setOnClickListener(new PlayerClickListener2(this, 2));
        ((View) this.binding.toolbar).setOnClickListener(new PlayerClickListener2(this, 3));
        ((View) this.binding.runningAnimation).setOnClickListener(new PlayerClickListener2(this, 4));
        ((View) this.binding.editText).setOnClickListener(new PlayerClickListener2(this, 7));
        updateShuffleIcon();
        updateRepeatIcon();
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
        return view;
    }

    public final void showTrack(Track track) {
        ((MaterialTextView) this.binding.hintView).setText(track.title);
        ((MaterialTextView) this.binding.iconView).setText(track.artist);
        // The bar's max is the duration, in the unit of ProgressEvent.progress.
        ((AppCompatSeekBar) this.binding.navigationButton).setMax(track.duration);
        ((MaterialTextView) this.binding.roundedLayout).setText(TimeFormatter.formatDuration(track.duration, false));
        // DispatchTask2 kind 14 posts the art's load to its view; UiActionHandler sets it when loaded.
        DispatchTask2 artwork = new DispatchTask2(this, 14, track);
        new Thread(artwork::getValue).start();
    }

    /**
     * Shuffle has one icon; only its tint shows the state: the primary colour when on, white (-1)
     * when off.
     */
    public final void updateShuffleIcon() {
        boolean isShuffle = TrackActionsKt.wrapAppContext(getHostActivity()).isShuffleEnabled();
        ResultUtils.applyTint((AppCompatImageView) this.binding.contentLayout, isShuffle ? TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()) : -1);
    }

    /**
     * The saved repeat mode's icon, tinted with the primary colour unless repeat is off.
     */
    public final void updateRepeatIcon() {
        RepeatMode repeatMode = TrackActionsKt.wrapAppContext(getHostActivity()).getRepeatMode();
        AppCompatImageView repeatView = (AppCompatImageView) this.binding.editText;
        repeatView.setImageResource(repeatMode.iconRes);
        ResultUtils.applyTint(repeatView, repeatMode == RepeatMode.REPEAT_OFF ? -1 : TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(ProgressEvent event) {
        ((AppCompatSeekBar) this.binding.navigationButton).setProgress(event.progress);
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
        ((LottieAnimationView) this.binding.toolbar).setImageResource(event.playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private static View find(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
