package android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.lornerex.music.extra.RotationalImageView;

/**
 * Views of fragment_playing3, the music player's disc-and-back-image now-playing page
 * (TrackPlayerFragment2), under the names its callers use: progressBar is the turning disc,
 * headerLayout the seek bar, footerFrame the play/pause animation, iconImage the repeat button,
 * badgeImage shuffle, primaryButton next, secondaryButton previous, webView the title, titleText
 * the artist, captionText the position and subtitleText the duration.
 */
public final class FragmentPlaying3Binding {
    public final ScrollView rootLayout;
    public final MaterialTextView titleText;
    public final RotationalImageView progressBar;
    public final LottieAnimationView footerFrame;
    public final AppCompatImageView iconImage;
    public final MaterialTextView subtitleText;
    public final AppCompatSeekBar headerLayout;
    public final AppCompatImageView badgeImage;
    public final FrameLayout flBack;
    public final View backImage;
    public final AppCompatImageView primaryButton;
    public final AppCompatImageView secondaryButton;
    public final MaterialTextView captionText;
    public final MaterialTextView webView;

    public FragmentPlaying3Binding(ScrollView rootLayout, MaterialTextView titleText, RotationalImageView progressBar,
                                   LottieAnimationView footerFrame, AppCompatImageView iconImage,
                                   MaterialTextView subtitleText, AppCompatSeekBar headerLayout,
                                   AppCompatImageView badgeImage, FrameLayout flBack, View backImage,
                                   AppCompatImageView primaryButton, AppCompatImageView secondaryButton,
                                   MaterialTextView captionText, MaterialTextView webView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.footerFrame = footerFrame;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.badgeImage = badgeImage;
        this.flBack = flBack;
        this.backImage = backImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.captionText = captionText;
        this.webView = webView;
    }
}
