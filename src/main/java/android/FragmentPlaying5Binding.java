package android;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/** Views of fragment_playing5, the music player's carousel now-playing page (TrackPlayerFragment3). */
public final class FragmentPlaying5Binding {
    public final ScrollView rootView;
    public final MaterialTextView artistText;
    public final LottieAnimationView playPauseButton;
    public final AppCompatImageView repeatButton;
    public final MaterialTextView progressMaxText;
    public final AppCompatSeekBar progressBar;
    public final AppCompatImageView speedButton;
    public final AppCompatImageView shuffleButton;
    public final AppCompatImageView favouriteButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    public final RecyclerView recyclerView;
    public final MaterialTextView progressCurrentText;
    public final MaterialTextView titleText;

    public FragmentPlaying5Binding(ScrollView rootView, MaterialTextView artistText, LottieAnimationView playPauseButton,
                                   AppCompatImageView repeatButton, MaterialTextView progressMaxText, AppCompatSeekBar progressBar,
                                   AppCompatImageView speedButton, AppCompatImageView shuffleButton,
                                   AppCompatImageView favouriteButton, AppCompatImageView nextButton,
                                   AppCompatImageView previousButton, RecyclerView recyclerView,
                                   MaterialTextView progressCurrentText, MaterialTextView titleText) {
        this.rootView = rootView;
        this.artistText = artistText;
        this.playPauseButton = playPauseButton;
        this.repeatButton = repeatButton;
        this.progressMaxText = progressMaxText;
        this.progressBar = progressBar;
        this.speedButton = speedButton;
        this.shuffleButton = shuffleButton;
        this.favouriteButton = favouriteButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.recyclerView = recyclerView;
        this.progressCurrentText = progressCurrentText;
        this.titleText = titleText;
    }
}
