/*
 * Holds references to the widgets of one of four different layouts, chosen by which constructor is
 * called, and does no work on them itself. Every field is typed Object because the same field
 * holds different widget classes depending on the constructor, so readers must cast to the class
 * that constructor stored. Each constructor assigns all fifteen fields once; thirteen are final
 * and cannot be replaced afterwards. Field names do not describe what they hold: runningAnimation,
 * for example, is an ImageFilterView, a MaterialTextView or an AppCompatImageView.
 */
package android;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.otptextview.OtpTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class SearchTransitionController {
   /**
    * Holds a MaterialCardView, FrameLayout, ConstraintLayout or ScrollView, in the order the four
    * constructors are declared.
    */
   public final Object container;
   public final Object rootLayout;
   public final Object searchView;
   public final Object toolbar;
   public final Object iconView;
   public final Object roundedLayout;
   public final Object actionToolbar;
   public final Object hintView;
   public final Object editText;
   public final Object navigationButton;
   public final Object actionView;
   public final Object contentLayout;
   public final Object transitionState;
   /**
    * Not final, so unlike the fields above it can be replaced after construction; it starts as the
    * widget passed for it.
    */
   public Object runningAnimation;
   /**
    * Also not final; holds an ImageFilterView, MaterialTextView, RecyclerView or
    * AppCompatImageView, in constructor order.
    */
   public Object searchBar;

   /**
    * Here container and searchView are MaterialCardViews and rootLayout a ConstraintLayout;
    * toolbar, contentLayout, transitionState, runningAnimation and searchBar get ImageFilterViews,
    * and the seven remaining fields get MaterialTextViews.
    */
   public SearchTransitionController(MaterialCardView container, ConstraintLayout rootLayout, MaterialCardView searchView, MaterialTextView iconView, MaterialTextView roundedLayout, ImageFilterView toolbar, ImageFilterView contentLayout, ImageFilterView transitionState, ImageFilterView runningAnimation, ImageFilterView searchBar, MaterialTextView actionToolbar, MaterialTextView hintView, MaterialTextView editText, MaterialTextView navigationButton, MaterialTextView actionView) {
      this.container = container;
      this.rootLayout = rootLayout;
      this.searchView = searchView;
      this.iconView = iconView;
      this.roundedLayout = roundedLayout;
      this.toolbar = toolbar;
      this.contentLayout = contentLayout;
      this.transitionState = transitionState;
      this.runningAnimation = runningAnimation;
      this.searchBar = searchBar;
      this.actionToolbar = actionToolbar;
      this.hintView = hintView;
      this.editText = editText;
      this.navigationButton = navigationButton;
      this.actionView = actionView;
   }

   /**
    * Here searchView holds an OtpTextView, toolbar a MaterialToolbar, and container and rootLayout
    * are both FrameLayouts; the other eleven fields get MaterialTextViews.
    */
   public SearchTransitionController(ConstraintLayout root, FrameLayout container, OtpTextView searchView, MaterialToolbar toolbar, MaterialTextView iconView, MaterialTextView roundedLayout, FrameLayout rootLayout, MaterialTextView actionToolbar, MaterialTextView hintView, MaterialTextView editText, MaterialTextView navigationButton, MaterialTextView actionView, MaterialTextView contentLayout, MaterialTextView transitionState, MaterialTextView runningAnimation, MaterialTextView searchBar) {
      this.container = container;
      this.searchView = searchView;
      this.toolbar = toolbar;
      this.iconView = iconView;
      this.roundedLayout = roundedLayout;
      this.rootLayout = rootLayout;
      this.actionToolbar = actionToolbar;
      this.hintView = hintView;
      this.editText = editText;
      this.navigationButton = navigationButton;
      this.actionView = actionView;
      this.contentLayout = contentLayout;
      this.transitionState = transitionState;
      this.runningAnimation = runningAnimation;
      this.searchBar = searchBar;
   }

   /**
    * Here container is a ConstraintLayout, searchView a LottieAnimationView, editText an
    * AppCompatSeekBar and searchBar a RecyclerView; seven fields hold AppCompatImageViews and four
    * hold MaterialTextViews.
    */
   public SearchTransitionController(ConstraintLayout container, MaterialTextView iconView, AppCompatImageView rootLayout, LottieAnimationView searchView, AppCompatImageView toolbar, MaterialTextView roundedLayout, AppCompatSeekBar editText, AppCompatImageView navigationButton, AppCompatImageView actionView, AppCompatImageView contentLayout, AppCompatImageView transitionState, AppCompatImageView runningAnimation, RecyclerView searchBar, MaterialTextView actionToolbar, MaterialTextView hintView) {
      this.container = container;
      this.iconView = iconView;
      this.rootLayout = rootLayout;
      this.searchView = searchView;
      this.toolbar = toolbar;
      this.roundedLayout = roundedLayout;
      this.editText = editText;
      this.navigationButton = navigationButton;
      this.actionView = actionView;
      this.contentLayout = contentLayout;
      this.transitionState = transitionState;
      this.runningAnimation = runningAnimation;
      this.searchBar = searchBar;
      this.actionToolbar = actionToolbar;
      this.hintView = hintView;
   }

   /**
    * Like the previous widget set but inside a ScrollView, with the Lottie view in toolbar, the
    * seek bar in navigationButton and an AppCompatImageView in searchBar, so eight fields hold
    * AppCompatImageViews; casts must match the constructor that built the instance.
    */
   public SearchTransitionController(ScrollView container, MaterialTextView iconView, AppCompatImageView rootLayout, AppCompatImageView searchView, LottieAnimationView toolbar, AppCompatImageView editText, MaterialTextView roundedLayout, AppCompatSeekBar navigationButton, AppCompatImageView actionView, AppCompatImageView contentLayout, AppCompatImageView transitionState, AppCompatImageView runningAnimation, AppCompatImageView searchBar, MaterialTextView actionToolbar, MaterialTextView hintView) {
      this.container = container;
      this.iconView = iconView;
      this.rootLayout = rootLayout;
      this.searchView = searchView;
      this.toolbar = toolbar;
      this.editText = editText;
      this.roundedLayout = roundedLayout;
      this.navigationButton = navigationButton;
      this.actionView = actionView;
      this.contentLayout = contentLayout;
      this.transitionState = transitionState;
      this.runningAnimation = runningAnimation;
      this.searchBar = searchBar;
      this.actionToolbar = actionToolbar;
      this.hintView = hintView;
   }

}
