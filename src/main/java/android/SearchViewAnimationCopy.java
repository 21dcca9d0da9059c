/*
 * Builds the animator sets that move a search view between a collapsed search bar and its expanded
 * layout. createShowAnimator joins a fade of the scrim, a bounds animation of the rounded layout
 * from the bar's rectangle to the view's, fades of the clear button and content, and moves of the
 * header, toolbars and text fields from offsets measured against the bar. startHideAnimation runs
 * that set with show false when searchBar is set, or else slides the rounded layout down. The two
 * constructors fill the same Object fields with different things: views from a SearchView, or
 * empty HashSets that the addOn methods add listeners to.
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

/**
 * Material's SearchViewAnimationHelper as the first commit held it inside SearchTransitionController
 * (constructed from a SearchView). Nothing in the app constructs it; it stays out of the build.
 */
public final class SearchViewAnimationCopy {
   /**
    * Each field holds either a view taken from the SearchView or a HashSet, depending on the
    * constructor, and each method's cast decides which form it needs.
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
    * createShowAnimator adds the navigation icon animations only while this is null.
    */
   public Object runningAnimation;
   /**
    * Nothing here assigns it; a null bar sends startHideAnimation to the slide-down path, while
    * the show set and every offset helper read it.
    */
   public Object searchBar;

   public SearchViewAnimationCopy(SearchView searchView) {
      this.searchView = searchView;
      this.iconView = searchView.scrim;
      this.roundedLayout = searchView.rootView;
      this.container = searchView.headerContainer;
      this.rootLayout = searchView.toolbarContainer;
      this.toolbar = searchView.toolbar;
      this.actionToolbar = searchView.dummyToolbar;
      this.hintView = searchView.searchPrefix;
      this.editText = searchView.editText;
      this.navigationButton = searchView.clearButton;
      this.actionView = searchView.divider;
      this.contentLayout = searchView.contentContainer;
      // createShowAnimator reads this state's source and target bounds and its corner size,
      // falling back to measured values where the bounds are null.
      this.transitionState = new TransitionState((View) this.roundedLayout);
   }

   /**
    * Leaves searchBar null and puts a separate HashSet in every other field except searchBar;
    * addOnBackListener, addOnStateListener, addOnMenuListener and addOnSearchListener rely on this
    * form of the editText, rootLayout, actionView and toolbar fields.
    */
   public SearchViewAnimationCopy() {
      this.container = new HashSet();
      this.rootLayout = new HashSet();
      this.searchView = new HashSet();
      this.toolbar = new HashSet();
      this.iconView = new HashSet();
      this.roundedLayout = new HashSet();
      this.actionToolbar = new HashSet();
      this.hintView = new HashSet();
      this.editText = new HashSet();
      this.navigationButton = new HashSet();
      this.actionView = new HashSet();
      this.contentLayout = new HashSet();
      this.transitionState = new HashSet();
      this.runningAnimation = new HashSet();
   }

   /**
    * Gives the clear button, divider and content one alpha; the toolbar's menu joins in only when
    * the search view animates its menu items and the toolbar has a menu view.
    */
   public static void applyAlpha(SearchViewAnimationCopy controller, float alpha) {
      ImageButton button = (ImageButton) controller.navigationButton;
      button.setAlpha(alpha);
      View divider = (View) controller.actionView;
      divider.setAlpha(alpha);
      TouchObserverFrameLayout content = (TouchObserverFrameLayout) controller.contentLayout;
      content.setAlpha(alpha);
      SearchView searchView = (SearchView) controller.searchView;
      if (searchView.animatedMenuItems) {
         View menuView = ToolbarViews.getActionMenuView((MaterialToolbar) controller.toolbar);
         if (menuView != null) {
            menuView.setAlpha(alpha);
         }
      }

   }

   /**
    * When the search view animates its navigation icon, each matching drawable kind gets its own 0
    * to 1 animator in the set; otherwise the drawable is set to progress 1 at once. A toolbar
    * without a navigation button adds nothing.
    */
   public void addNavigationIconAnimation(AnimatorSet set) {
      ImageView navigationIcon = ToolbarViews.getNavigationButton((MaterialToolbar) this.toolbar);
      if (navigationIcon == null) {
         return;
      }

      // The instanceof checks below test this unwrapped drawable, and one drawable matching both
      // types gets both treatments.
      Drawable drawable = CompatHelper.unwrapDrawable(navigationIcon.getDrawable());
      SearchView view = (SearchView) this.searchView;
      if (view.animatedNavigationIcon) {
         if (drawable instanceof NavigationArrowDrawable) {
            NavigationArrowDrawable arrowDrawable = (NavigationArrowDrawable) drawable;
            ValueAnimator arrowAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            arrowAnimator.addUpdateListener(new DrawableUpdateListener(arrowDrawable, 7));
            set.playTogether(arrowAnimator);
         }

         if (drawable instanceof ArrowProgressDrawable) {
            ArrowProgressDrawable progressDrawable = (ArrowProgressDrawable) drawable;
            ValueAnimator progressAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            progressAnimator.addUpdateListener(new DrawableUpdateListener(progressDrawable, 8));
            set.playTogether(progressAnimator);
         }
      } else {
         if (drawable instanceof NavigationArrowDrawable) {
            NavigationArrowDrawable arrowDrawable = (NavigationArrowDrawable) drawable;
            // Invalidates only on a real change, so a drawable already at 1 is not redrawn.
            if (arrowDrawable.progress != 1.0F) {
               arrowDrawable.progress = 1.0F;
               arrowDrawable.invalidateSelf();
            }
         }

         if (drawable instanceof ArrowProgressDrawable) {
            ArrowProgressDrawable progressDrawable = (ArrowProgressDrawable) drawable;
            progressDrawable.setProgress(1.0F);
         }
      }

   }

   /**
    * Moves the navigation button and the menu view from positions lined up with the search bar
    * back to rest: each pair's first animator starts at the horizontal offset (start side for the
    * button, end side for the menu), and the second at getVerticalOffset.
    */
   public AnimatorSet createIconFadeAnimator(boolean show) {
      AnimatorSet set = new AnimatorSet();
      MaterialToolbar materialToolbar = (MaterialToolbar) this.toolbar;
      ImageButton button = ToolbarViews.getNavigationButton(materialToolbar);
      if (button != null) {
         ValueAnimator translationX = ValueAnimator.ofFloat((float) this.getStartTranslationX(button), 0.0F);
         View[] views = new View[]{button};
         translationX.addUpdateListener(new ViewAlphaUpdater(new TypeDispatcher(28), views));
         ValueAnimator translationY = ValueAnimator.ofFloat((float) this.getVerticalOffset(), 0.0F);
         translationY.addUpdateListener(ViewAlphaUpdater.translationY(button));
         set.playTogether(translationX, translationY);
      }

      ActionMenuView menuView = ToolbarViews.getActionMenuView(materialToolbar);
      if (menuView != null) {
         ValueAnimator translationX = ValueAnimator.ofFloat((float) this.getEndTranslationX(menuView), 0.0F);
         View[] views = new View[]{menuView};
         translationX.addUpdateListener(new ViewAlphaUpdater(new TypeDispatcher(28), views));
         ValueAnimator translationY = ValueAnimator.ofFloat((float) this.getVerticalOffset(), 0.0F);
         translationY.addUpdateListener(ViewAlphaUpdater.translationY(menuView));
         set.playTogether(translationX, translationY);
      }

      // Show runs 300 ms and hide 250 ms, the same pair used by most animators in this class.
      set.setDuration(show ? 300L : 250L);
      set.setInterpolator(InvertedInterpolator.invertIfNeeded(show, MathUtils.CURVE));
      return set;
   }

   public AnimatorSet createShowAnimator(boolean show) {
      AnimatorSet set = new AnimatorSet();
      if ((AnimatorSet) this.runningAnimation == null) {
         AnimatorSet iconSet = new AnimatorSet();
         this.addNavigationIconAnimation(iconSet);
         iconSet.setDuration(show ? 300L : 250L);
         iconSet.setInterpolator(InvertedInterpolator.invertIfNeeded(show, MathUtils.CURVE));
         set.playTogether(iconSet, this.createIconFadeAnimator(show));
      }

      // The scrim fade is linear when showing and curved when hiding.
      Interpolator interpolator = show ? MathUtils.LINEAR : MathUtils.CURVE;
      ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      fadeAnimator.setDuration(show ? 300L : 250L);
      fadeAnimator.setInterpolator(InvertedInterpolator.invertIfNeeded(show, interpolator));
      View[] fadeViews = new View[]{(View) this.iconView};
      fadeAnimator.addUpdateListener(new ViewAlphaUpdater(new BundleCreator(1), fadeViews));
      TransitionState state = (TransitionState) this.transitionState;
      Rect targetBounds = state.targetBounds;
      Rect sourceBounds = state.sourceBounds;
      SearchView view = (SearchView) this.searchView;
      // Without stored target bounds the view's own frame in its parent is used.
      if (targetBounds == null) {
         targetBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
      }

      ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) this.roundedLayout;
      // Without stored source bounds the search bar's rectangle relative to the rounded layout is
      // used.
      if (sourceBounds == null) {
         sourceBounds = Preconditions2.getRelativeBounds(layout, (SearchBar) this.searchBar);
      }

      // A copy of the start bounds, handed to both the evaluator and the corner listener.
      Rect bounds = new Rect(sourceBounds);
      float cornerSize = ((SearchBar) this.searchBar).getCornerSize();
      // The corner listener gets the bar's corner size and the larger of the layout's radius and
      // the state's corner size.
      float maxCornerSize = Math.max(layout.getCornerRadius(), state.getCornerSize());
      ValueAnimator boundsAnimator = ValueAnimator.ofObject(new BoundsEvaluator(bounds), sourceBounds, targetBounds);
      boundsAnimator.addUpdateListener(new CornerAnimationListener(this, cornerSize, maxCornerSize, bounds));
      boundsAnimator.setDuration(show ? 300L : 250L);
      CurveInterpolator curve = MathUtils.CURVE;
      boundsAnimator.setInterpolator(InvertedInterpolator.invertIfNeeded(show, curve));
      // On show the button waits 250 ms and fades over 50 ms, ending with the 300 ms set; on hide
      // it fades over 42 ms at once.
      ValueAnimator buttonAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      buttonAnimator.setDuration(show ? 50L : 42L);
      buttonAnimator.setStartDelay(show ? 250L : 0L);
      LinearInterpolator linear = MathUtils.LINEAR;
      buttonAnimator.setInterpolator(InvertedInterpolator.invertIfNeeded(show, linear));
      View[] buttonViews = new View[]{(ImageButton) this.navigationButton};
      buttonAnimator.addUpdateListener(new ViewAlphaUpdater(new BundleCreator(1), buttonViews));
      AnimatorSet contentSet = new AnimatorSet();
      ValueAnimator contentFade = ValueAnimator.ofFloat(0.0F, 1.0F);
      // On show the content fades from 75 ms to 225 ms; on hide it takes the first 83 ms.
      contentFade.setDuration(show ? 150L : 83L);
      contentFade.setStartDelay(show ? 75L : 0L);
      contentFade.setInterpolator(InvertedInterpolator.invertIfNeeded(show, linear));
      View divider = (View) this.actionView;
      View content = (TouchObserverFrameLayout) this.contentLayout;
      View[] contentViews = new View[]{divider, content};
      contentFade.addUpdateListener(new ViewAlphaUpdater(new BundleCreator(1), contentViews));
      // Starts at half of about 5% of the content's height, 25 px for a 1000 px content, and
      // slides only the divider; the content itself gets the 0.95 to 1 animator below.
      ValueAnimator contentTranslation = ValueAnimator.ofFloat(content.getHeight() * 0.050000012F / 2.0F, 0.0F);
      contentTranslation.setDuration(show ? 300L : 250L);
      contentTranslation.setInterpolator(InvertedInterpolator.invertIfNeeded(show, curve));
      contentTranslation.addUpdateListener(ViewAlphaUpdater.translationY(divider));
      ValueAnimator contentScale = ValueAnimator.ofFloat(0.95F, 1.0F);
      contentScale.setDuration(show ? 300L : 250L);
      contentScale.setInterpolator(InvertedInterpolator.invertIfNeeded(show, curve));
      View[] scaleViews = new View[]{content};
      contentScale.addUpdateListener(new ViewAlphaUpdater(new BundleCreator(0), scaleViews));
      contentSet.playTogether(contentFade, contentTranslation, contentScale);
      // The header container and the dummy toolbar start from the end-side offset, while the edit
      // text and prefix below start from the start-side offset.
      AnimatorSet containerSet = this.createTranslationAnimator(show, false, (FrameLayout) this.container);
      Toolbar secondaryToolbar = (Toolbar) this.actionToolbar;
      AnimatorSet toolbarSet = this.createTranslationAnimator(show, false, secondaryToolbar);
      ValueAnimator menuAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      menuAnimator.setDuration(show ? 300L : 250L);
      menuAnimator.setInterpolator(InvertedInterpolator.invertIfNeeded(show, curve));
      // The menu animator is always in the set but gets a listener only when menu items are
      // animated.
      if (view.animatedMenuItems) {
         ActionMenuView fromMenu = ToolbarViews.getActionMenuView(secondaryToolbar);
         ActionMenuView toMenu = ToolbarViews.getActionMenuView((MaterialToolbar) this.toolbar);
         menuAnimator.addUpdateListener(new MenuPositionListener(fromMenu, toMenu));
      }

      set.playTogether(fadeAnimator, boundsAnimator, buttonAnimator, contentSet, containerSet, toolbarSet, menuAnimator,
            this.createTranslationAnimator(show, true, (EditText) this.editText),
            this.createTranslationAnimator(show, true, (TextView) this.hintView));
      // Attached last, so this listener is given the show flag of the finished set.
      set.addListener(new TransitionListener(this, show));
      return set;
   }

   /**
    * Needs MarginLayoutParams on the view. Left to right: bar right minus view width plus end
    * margin, e.g. 1000 − 1080 + 16 = −64. Right to left: bar left minus end margin.
    */
   public int getEndTranslationX(View view) {
      int marginEnd = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
      int translation;
      if (Preconditions2.isRtl((SearchBar) this.searchBar)) {
         translation = ((SearchBar) this.searchBar).getLeft() - marginEnd;
      } else {
         translation = ((SearchBar) this.searchBar).getRight();
         int width = ((SearchView) this.searchView).getWidth();
         translation = translation - width + marginEnd;
      }

      return translation;
   }

   /**
    * Left to right: bar left minus start margin plus the bar's start padding, e.g. 24 − 16 + 8 =
    * 16. Right to left: bar width minus bar right, plus margin, minus padding.
    */
   public int getStartTranslationX(View view) {
      int marginStart = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginStart();
      View bar = (SearchBar) this.searchBar;
      WeakHashMap views = ViewRegistry.views;
      int paddingStart = bar.getPaddingStart();
      int translation;
      if (Preconditions2.isRtl((SearchBar) this.searchBar)) {
         translation = ((SearchBar) this.searchBar).getWidth() - ((SearchBar) this.searchBar).getRight();
         translation = translation + marginStart - paddingStart;
      } else {
         translation = ((SearchBar) this.searchBar).getLeft() - marginStart + paddingStart;
      }

      return translation;
   }

   /**
    * Bar centre minus toolbar container centre, with integer halves: a bar at 100 to 156 (centre
    * 128) against a container at 0 to 64 (centre 32) gives 96.
    */
   public int getVerticalOffset() {
      View layout = (FrameLayout) this.rootLayout;
      int top = layout.getTop();
      int layoutCenter = (layout.getBottom() + top) / 2;
      int barTop = ((SearchBar) this.searchBar).getTop();
      int barBottom = ((SearchBar) this.searchBar).getBottom();
      return (barBottom + barTop) / 2 - layoutCenter;
   }

   /**
    * Used when no search bar is set: the rounded layout slides from its own height to 0 together
    * with the icon animations. The set's 350 or 300 ms duration and its interpolator apply to
    * every child.
    */
   public AnimatorSet createHideAnimator(boolean show) {
      AnimatorSet set = new AnimatorSet();
      View layout = (ClippableRoundedCornerLayout) this.roundedLayout;
      float height = (float) layout.getHeight();
      ValueAnimator translationY = ValueAnimator.ofFloat(height, 0.0F);
      translationY.addUpdateListener(ViewAlphaUpdater.translationY(layout));
      set.playTogether(translationY);
      this.addNavigationIconAnimation(set);
      set.setInterpolator(InvertedInterpolator.invertIfNeeded(show, MathUtils.CURVE));
      set.setDuration(show ? 350L : 300L);
      return set;
   }

   /**
    * fromStart picks the start-side or end-side horizontal offset; the vertical start is the same
    * for every view.
    */
   public AnimatorSet createTranslationAnimator(boolean show, boolean fromStart, View view) {
      float startX = fromStart ? this.getStartTranslationX(view) : this.getEndTranslationX(view);
      ValueAnimator translationX = ValueAnimator.ofFloat(startX, 0.0F);
      View[] views = new View[]{view};
      translationX.addUpdateListener(new ViewAlphaUpdater(new TypeDispatcher(28), views));
      ValueAnimator translationY = ValueAnimator.ofFloat((float) this.getVerticalOffset(), 0.0F);
      translationY.addUpdateListener(ViewAlphaUpdater.translationY(view));
      AnimatorSet set = new AnimatorSet();
      set.playTogether(translationX, translationY);
      set.setDuration(show ? 300L : 250L);
      set.setInterpolator(InvertedInterpolator.invertIfNeeded(show, MathUtils.CURVE));
      return set;
   }

   /**
    * Both branches first clear focus and hide the keyboard in adjust-nothing soft input mode, then
    * start the set and return it; the completion listener gets kind 1 after the reversed show set,
    * or kind 3 after the slide.
    */
   public AnimatorSet startHideAnimation() {
      SearchBar bar = (SearchBar) this.searchBar;
      SearchView view = (SearchView) this.searchView;
      AnimatorSet set;
      if (bar != null) {
         if (view.isAdjustNothingSoftInputMode()) {
            view.clearFocusAndHideKeyboard();
         }

         set = this.createShowAnimator(false);
         set.addListener(new CompletionListener(this, 1));
         set.start();
         return set;
      } else {
         if (view.isAdjustNothingSoftInputMode()) {
            view.clearFocusAndHideKeyboard();
         }

         set = this.createHideAnimator(false);
         set.addListener(new CompletionListener(this, 3));
         set.start();
         return set;
      }
   }

   /**
    * Only valid on an instance from the no-argument constructor, where editText is a HashSet; with
    * the SearchView constructor the cast fails with ClassCastException. The same holds for the
    * three methods below.
    */
   public void addOnBackListener(BackCallback action, Executor executor) {
      ((HashSet) editText).add(new ExecutorPayload(action, executor));
   }

   public void addOnStateListener(StateCallback listener, Executor executor) {
      ((HashSet) rootLayout).add(new ExecutorPayload(listener, executor));
   }

   public void addOnMenuListener(MenuCallback listener, Executor executor) {
      ((HashSet) actionView).add(new ExecutorPayload(listener, executor));
   }

   public void addOnSearchListener(AdLifecycleListener listener, Executor executor) {
      ((HashSet) toolbar).add(new ExecutorPayload(listener, executor));
   }
}
