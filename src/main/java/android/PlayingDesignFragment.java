package android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.ixvivia.R;
import com.lornerex.music.services.MusicService;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * What the now-playing designs 6 to 10 share (AlbumCardHolder, ArtistCardHolder, ArtistViewHolder,
 * FragmentHost, AlbumHost): the service's current track with its art, the seek bar and the play
 * state, following MusicService's events. Each design inflates its layout and names the views
 * read here; EventBus reads @Subscribe only in the design's own class (it skips superclasses in
 * package android.), so each design's handlers hand on to onProgress, onTrackChanged and
 * onPlayState.
 */
public abstract class PlayingDesignFragment extends Fragment {
    public Activity activity;
    public MaterialTextView titleView;
    public MaterialTextView artistView;
    public MaterialTextView durationView;
    public AppCompatSeekBar seekBarView;
    public LottieAnimationView playPauseView;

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

    /** Inflates the design's layout, keeps its binding and names the views read here. */
    protected abstract View createViews(LayoutInflater inflater, ViewGroup container);

    /** The design's seek bar and button listeners, and its buttons' icons. */
    protected abstract void setUpControls();

    /** The DispatchTask2 kind that posts the design's art load to its view. */
    protected abstract int artworkKind();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = createViews(inflater, viewGroup);
        this.activity = requireActivity();
        setUpControls();
        // Registered after the views are named, because the event handlers read them unchecked; a
        // view made again (the pager drops and remakes it) finds the fragment registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // As designs 0 to 5 do: the track the screen was opened with (its "track" extra, else the
        // service's), which the service's INIT plays when the opener asked for RESTART_PLAYER.
        Intent intent = getHostActivity().getIntent();
        Track track = new Gson().fromJson(intent.getStringExtra("track"), Track.class);
        if (track == null) {
            track = MusicService.currentTrack;
        }
        if (track != null) {
            showTrack(track);
            if (intent.getBooleanExtra("RESTART_PLAYER", false)) {
                intent.removeExtra("RESTART_PLAYER");
                Intent init = new Intent(getHostActivity(), MusicService.class);
                init.putExtra("track_id", track.mediaStoreId);
                init.setAction("com.lornerex.videoplayer.action.INIT");
                getHostActivity().startService(init);
            }
        }
        onPlayState(new PlayStateEvent(MusicService.isPlaying));
        return root;
    }

    public void showTrack(Track track) {
        this.titleView.setText(track.title);
        this.artistView.setText(track.artist);
        // The bar's max is the duration, in the unit of ProgressEvent.progress.
        this.seekBarView.setMax(track.duration);
        this.durationView.setText(TimeFormatter.formatDuration(track.duration, false));
        // DispatchTask2 posts the art's load to its view; UiActionHandler sets it when loaded.
        DispatchTask2 artwork = new DispatchTask2(this, artworkKind(), track);
        new Thread(artwork::getValue).start();
    }

    /**
     * Shuffle has one icon; only its tint shows the state: the primary colour when on, white (-1)
     * when off.
     */
    protected final void tintShuffle(View shuffle) {
        boolean isShuffle = TrackActionsKt.wrapAppContext(getHostActivity()).isShuffleEnabled();
        ResultUtils.applyTint((AppCompatImageView) shuffle, isShuffle ? TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()) : -1);
    }

    /**
     * The saved repeat mode's icon, tinted with the primary colour unless repeat is off.
     */
    protected final void showRepeatMode(View repeat) {
        RepeatMode repeatMode = TrackActionsKt.wrapAppContext(getHostActivity()).getRepeatMode();
        AppCompatImageView repeatView = (AppCompatImageView) repeat;
        repeatView.setImageResource(repeatMode.iconRes);
        ResultUtils.applyTint(repeatView, repeatMode == RepeatMode.REPEAT_OFF ? -1 : TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, getHostActivity()));
    }

    protected final void onProgress(ProgressEvent event) {
        this.seekBarView.setProgress(event.progress);
    }

    /**
     * A null track means nothing is left to play, so the host activity is finished.
     */
    protected final void onTrackChanged(TrackChangeEvent2 event) {
        Track track = event.track;
        if (track == null) {
            getHostActivity().finish();
        } else {
            showTrack(track);
        }
    }

    protected final void onPlayState(PlayStateEvent event) {
        this.playPauseView.setImageResource(event.playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
