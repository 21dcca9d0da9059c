/*
 * Holds the views of one inflated screen under fourteen fixed field names, so code can reach
 * titles, images, controls and the seek view without knowing which layout was used. The five
 * constructors take fourteen views each, in different orders and types, and each assigns every
 * field exactly once. Fields are typed loosely (View, ViewGroup) where layouts disagree. Callers
 * pick the constructor that matches their layout and must cast a View field back to the concrete
 * type that layout supplied.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.extra.RotationalImageView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.romainpiel.shimmer.ShimmerTextView;

// Shared holder for several layouts; each constructor maps one layout's views onto the same fields.
public final class AlbumArtBinding {
    /**
     * A FrameLayout in the first, fourth and fifth constructors, and an AppCompatImageView in the
     * second and third.
     */
    public final View frame;
    /**
     * An AppCompatImageView in the first four constructors and a MaterialButton in the fifth;
     * secondControl follows the same pattern.
     */
    public final View firstControl;
    public final View secondControl;
    /**
     * A LottieAnimationView except in the fifth constructor, where it is a FrameLayout.
     */
    public final View statusView;
    /**
     * An AppCompatSeekBar except in the fifth constructor, where it is a LinearLayout, so seek
     * calls need a type check first.
     */
    public final View seekView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    /**
     * A ConstraintLayout in the first and fifth constructors, and a ScrollView in the other three.
     */
    public final ViewGroup root;
    public final MaterialTextView infoText;
    /**
     * Varies most of all: ShimmerTextView, AppCompatImageView (second and third),
     * RotationalImageView, or ProgressBar (fifth).
     */
    public final View indicatorView;
    /**
     * A MaterialTextView in the first four constructors and a WebView in the fifth.
     */
    public final View detailView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    /**
     * In constructor order: MaterialTextView, AppCompatImageView, RecyclerView, plain View,
     * RelativeLayout.
     */
    public final View footerView;

    /**
     * ConstraintLayout root comes first and frame second; the thirteenth argument, an image,
     * becomes secondControl, and the last two texts fill detailView and footerView.
     */
    public AlbumArtBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LottieAnimationView lottieAnimationView, AppCompatSeekBar appCompatSeekBar, ShimmerTextView shimmerTextView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, AppCompatImageView appCompatImageView4, MaterialTextView materialTextView5) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.firstControl = appCompatImageView3;
        this.statusView = lottieAnimationView;
        this.seekView = appCompatSeekBar;
        this.indicatorView = shimmerTextView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.infoText = materialTextView3;
        this.detailView = materialTextView4;
        this.secondControl = appCompatImageView4;
        this.footerView = materialTextView5;
    }

    /**
     * ScrollView layout with seven image views, where the title text comes before any image and
     * the last three images become frame, indicatorView and footerView.
     */
    public AlbumArtBinding(ScrollView scrollView, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView2, AppCompatSeekBar appCompatSeekBar, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.root = scrollView;
        this.titleText = materialTextView;
        this.firstImage = appCompatImageView;
        this.statusView = lottieAnimationView;
        this.secondImage = appCompatImageView2;
        this.subtitleText = materialTextView2;
        this.seekView = appCompatSeekBar;
        this.firstControl = appCompatImageView3;
        this.secondControl = appCompatImageView4;
        this.frame = appCompatImageView5;
        this.indicatorView = appCompatImageView6;
        this.footerView = appCompatImageView7;
        this.infoText = materialTextView3;
        this.detailView = materialTextView4;
    }

    /**
     * Differs from the previous overload by taking the Lottie view before the first image and a
     * RecyclerView as footerView.
     */
    public AlbumArtBinding(ScrollView scrollView, MaterialTextView materialTextView, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView2, AppCompatSeekBar appCompatSeekBar, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, RecyclerView recyclerView, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.root = scrollView;
        this.titleText = materialTextView;
        this.statusView = lottieAnimationView;
        this.firstImage = appCompatImageView;
        this.subtitleText = materialTextView2;
        this.seekView = appCompatSeekBar;
        this.secondImage = appCompatImageView2;
        this.firstControl = appCompatImageView3;
        this.secondControl = appCompatImageView4;
        this.frame = appCompatImageView5;
        this.indicatorView = appCompatImageView6;
        this.footerView = recyclerView;
        this.infoText = materialTextView3;
        this.detailView = materialTextView4;
    }

    /**
     * ScrollView layout with a RotationalImageView as indicatorView and a plain View as
     * footerView; the three ScrollView overloads are told apart by their third parameter type.
     */
    public AlbumArtBinding(ScrollView scrollView, MaterialTextView materialTextView, RotationalImageView rotationalImageView, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView2, AppCompatSeekBar appCompatSeekBar, AppCompatImageView appCompatImageView2, FrameLayout frameLayout, View view, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.root = scrollView;
        this.titleText = materialTextView;
        this.indicatorView = rotationalImageView;
        this.statusView = lottieAnimationView;
        this.firstImage = appCompatImageView;
        this.subtitleText = materialTextView2;
        this.seekView = appCompatSeekBar;
        this.secondImage = appCompatImageView2;
        this.frame = frameLayout;
        this.footerView = view;
        this.firstControl = appCompatImageView3;
        this.secondControl = appCompatImageView4;
        this.infoText = materialTextView3;
        this.detailView = materialTextView4;
    }

    /**
     * The first argument, a FrameLayout, becomes frame, while the eighth, a ConstraintLayout,
     * becomes root; here the controls are MaterialButtons and detailView is a WebView.
     */
    public AlbumArtBinding(FrameLayout frameLayout, MaterialButton materialButton, MaterialButton materialButton2, FrameLayout frameLayout2, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView3, ProgressBar progressBar, WebView webView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout) {
        this.frame = frameLayout;
        this.firstControl = materialButton;
        this.secondControl = materialButton2;
        this.statusView = frameLayout2;
        this.seekView = linearLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.root = constraintLayout;
        this.infoText = materialTextView3;
        this.indicatorView = progressBar;
        this.detailView = webView;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.footerView = relativeLayout;
    }
}
