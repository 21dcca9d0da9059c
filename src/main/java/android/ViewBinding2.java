/*
 * Holds the views of two playing-screen layouts under one set of final fields, so code that reads
 * the binding works with either layout. Each constructor takes one layout's views and assigns
 * every field. Several pairs of fields point to the same view: root and rootView, albumImage and
 * iconImage, durationText and progressMaxText, favButton and favouriteButton. The queue-list
 * layout has no album image, so both image fields are null there, while the other layout leaves
 * recyclerView null; callers must allow for null according to which constructor built the binding.
 */
package android;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shared holder of the playing screens' views; each constructor maps one layout's views onto the
 * same fields.
 */
public final class ViewBinding2 {
    public final View root;
    /**
     * Same view as root, so either name can be read.
     */
    public final View rootView;
    public final MaterialTextView artistText;
    public final MaterialTextView titleText;
    public final AppCompatImageView albumImage;
    /** albumImage under the name the artwork runnables read. */
    public final AppCompatImageView iconImage;
    public final LottieAnimationView playPauseButton;
    /**
     * Bound to the layout's playbackSetting view in both constructors.
     */
    public final AppCompatImageView repeatButton;
    /**
     * Same view as progressMaxText, the text shown at the seek bar's end.
     */
    public final MaterialTextView durationText;
    public final MaterialTextView progressMaxText;
    public final MaterialTextView progressCurrentText;
    public final AppCompatSeekBar progressBar;
    public final AppCompatImageView speedButton;
    public final AppCompatImageView shuffleButton;
    public final AppCompatImageView favButton;
    /**
     * Same view as favButton.
     */
    public final AppCompatImageView favouriteButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    /**
     * Null when the first constructor built the binding, since that layout has no queue list.
     */
    public final RecyclerView recyclerView;

    /** fragment_playing0 (PlayingFragment2). */
    public ViewBinding2(ScrollView root, MaterialTextView artist, AppCompatImageView image, LottieAnimationView playPause, AppCompatImageView playbackSetting, MaterialTextView progressMax, AppCompatSeekBar progressBar, AppCompatImageView speed, AppCompatImageView shuffle, AppCompatImageView fav, AppCompatImageView next, AppCompatImageView previous, MaterialTextView progressCurrent, MaterialTextView title) {
        this.root = root;
        // Both fields hold one object, so a change made through either name affects the one scroll
        // view.
        this.rootView = root;
        this.artistText = artist;
        this.albumImage = image;
        this.iconImage = image;
        this.playPauseButton = playPause;
        this.repeatButton = playbackSetting;
        this.durationText = progressMax;
        this.progressMaxText = progressMax;
        this.progressBar = progressBar;
        this.speedButton = speed;
        this.shuffleButton = shuffle;
        this.favButton = fav;
        this.favouriteButton = fav;
        this.nextButton = next;
        this.previousButton = previous;
        this.progressCurrentText = progressCurrent;
        this.titleText = title;
        // A final field must be assigned in every constructor, so the layout without a list sets
        // it to null explicitly.
        this.recyclerView = null;
    }

    /** The playing screen with its queue list (TrackPlayerFragment3). */
    public ViewBinding2(ScrollView root, MaterialTextView artist, LottieAnimationView playPause, AppCompatImageView playbackSetting, MaterialTextView progressMax, AppCompatSeekBar progressBar, AppCompatImageView speed, AppCompatImageView shuffle, AppCompatImageView fav, AppCompatImageView next, AppCompatImageView previous, RecyclerView recyclerView, MaterialTextView progressCurrent, MaterialTextView title) {
        this.root = root;
        this.rootView = root;
        this.artistText = artist;
        // This layout has no album image, so artwork code reading albumImage or iconImage gets
        // null here.
        this.albumImage = null;
        this.iconImage = null;
        this.playPauseButton = playPause;
        this.repeatButton = playbackSetting;
        this.durationText = progressMax;
        this.progressMaxText = progressMax;
        this.progressBar = progressBar;
        this.speedButton = speed;
        this.shuffleButton = shuffle;
        this.favButton = fav;
        this.favouriteButton = fav;
        this.nextButton = next;
        this.previousButton = previous;
        this.recyclerView = recyclerView;
        this.progressCurrentText = progressCurrent;
        this.titleText = title;
    }
}
