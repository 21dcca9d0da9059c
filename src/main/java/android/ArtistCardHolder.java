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
 * Now-playing design 7 (Playing7Fragment; HomeTabsAdapter gives it for "playingTheme" 7): the
 * service's current track with its art, the seek bar and the play state, following MusicService's
 * events (PlayingDesignFragment). Its layout has design 8's ids (ArtistBinding), and its buttons
 * and seek bar are wired as design 8's (ArtistViewHolder.setUpControls).
 */
public final class ArtistCardHolder extends ArtistViewHolder {

    @Override
    protected View createViews(LayoutInflater inflater, ViewGroup viewGroup) {
        this.binding = new ArtistBinding(inflater.inflate(R.layout.fragment_playing7, viewGroup, false));
        this.titleView = (MaterialTextView) this.binding.titleText;
        this.artistView = (MaterialTextView) this.binding.artistText;
        this.durationView = (MaterialTextView) this.binding.durationText;
        this.seekBarView = (AppCompatSeekBar) this.binding.seekBar;
        this.playPauseView = (LottieAnimationView) this.binding.playPause;
        return this.binding.root;
    }

    @Override
    protected int artworkKind() {
        return 12;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void progressUpdated(ProgressEvent event) {
        onProgress(event);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackChangedEvent(TrackChangeEvent2 event) {
        onTrackChanged(event);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void trackStateChanged(PlayStateEvent event) {
        onPlayState(event);
    }
}
