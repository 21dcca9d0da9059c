/*
 * Drives the show and hide animations and the auto-hide timing for a player control view, which is
 * either a media3 PlayerControlView (kind 0) or an ExoPlayer StyledPlayerControlView (kind 1).
 * Each constructor looks up child views by id and builds fixed 250 ms animator sets that slide the
 * progress view and bottom bar vertically while fading. Every instance method switches on kind,
 * and both branches take the same steps. The int state field links them: setState changes
 * visibility and notifies listeners, onMaybeShow picks a show animation by state, and scheduleHide
 * posts one timed runnable after cancelHide clears earlier ones.
 */
package android;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerControlView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ControlsLayoutManager {
    /**
     * scheduleHide posts the delayed-hide, fade and auto-hide runnables on the control view.
     * cancelHide removes those three and showRunnable. Neither method touches hideRunnable.
     */
    public final Runnable autoHideRunnable;
    public final ViewGroup basicControls;
    public final ViewGroup bottomBar;
    public final ViewGroup centerControls;
    /**
     * Holds a PlayerControlView when kind is 0 and a StyledPlayerControlView when kind is 1. The
     * methods cast it back according to kind.
     */
    public final FrameLayout controlView;
    public final View controlsBackground;
    public final Runnable delayedHideRunnable;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScroll;
    public final Runnable fadeRunnable;
    public final AnimatorSet hideAllSet;
    public final ValueAnimator hideAlpha;
    public final AnimatorSet hideMinimalSet;
    public final AnimatorSet hideSet;
    public final Runnable hideRunnable;
    public final View.OnLayoutChangeListener layoutChangeListener;
    public final ViewGroup minimalControls;
    public final View overflowShow;
    // 0 for PlayerControlView, 1 for StyledPlayerControlView
    public final int kind;
    public final View progressView;
    public final Runnable showRunnable;
    public final AnimatorSet showSet;
    public final ValueAnimator showAlpha;
    public final AnimatorSet showMinimalSet;
    public final ViewGroup timeView;
    /**
     * Views that setViewVisible last showed, in call order. It is a raw ArrayList, so nothing
     * prevents duplicate entries.
     */
    public final ArrayList visibleViews;
    /**
     * Starts true. When false, onMaybeShow forces state 0 and scheduleHide posts
     * delayedHideRunnable instead of the fade or auto-hide runnable.
     */
    public boolean autoHide;
    /**
     * When set, setViewVisible shows seek-related controls as INVISIBLE rather than VISIBLE, so
     * they keep their layout space but are not drawn.
     */
    public boolean keepHidden;
    /**
     * Set by onMaybeShow when a show is requested while state is 3.
     */
    public boolean pendingHide;
    /**
     * Starts at 0. scheduleHide skips state 3, setState hides the whole view for state 2, and
     * onMaybeShow branches on 1 through 4.
     */
    public int state;

    /**
     * Returns the laid-out width (getWidth, not the measured width) plus the left and right
     * margins when the layout params carry margins, or 0 for a null view. For example, width 120
     * with 8 px margins on each side gives 136. Before layout, getWidth is 0, so only the margins
     * count.
     */
    public static int measuredWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) layoutParams;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /**
     * Performs the same computation as measuredWidthWithMargins. A view with plain LayoutParams
     * contributes only its width.
     */
    public static int measuredWidthWithMarginsAlt(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams margins = (android.view.ViewGroup.MarginLayoutParams) layoutParams;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /**
     * Builds the kind 0 manager. findViewById returns null for ids the inflated layout lacks, and
     * those nulls are stored in the fields, which is why applyFade and setViewVisible check for
     * null.
     */
    public ControlsLayoutManager(final PlayerControlView controlView) {
        this.kind = 0;
        this.controlView = controlView;
        this.hideRunnable = new ControlsRunnable(this, 0);
        this.showRunnable = new ControlsRunnable(this, 3);
        this.fadeRunnable = new ControlsRunnable(this, 4);
        this.autoHideRunnable = new ControlsRunnable(this, 5);
        this.delayedHideRunnable = new ControlsRunnable(this, 6);
        this.layoutChangeListener = new LayoutChangeHandler(this, 2);
        this.autoHide = true;
        this.state = 0;
        this.visibleViews = new ArrayList<>();
        this.controlsBackground = controlView.findViewById(com.ixvivia.R.id.exo_controls_background);
        this.centerControls = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_center_controls);
        this.minimalControls = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_minimal_controls);
        this.bottomBar = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_bottom_bar);
        this.timeView = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_time);
        this.progressView = controlView.findViewById(com.ixvivia.R.id.exo_progress);
        this.basicControls = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_basic_controls);
        this.extraControls = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_extra_controls);
        this.extraControlsScroll = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_extra_controls_scroll_view);
        this.overflowShow = controlView.findViewById(com.ixvivia.R.id.exo_overflow_show);
        View overflowHide = controlView.findViewById(com.ixvivia.R.id.exo_overflow_hide);
        // Listeners are attached only when both overflow buttons exist, and both buttons get a
        // listener built with the same code.
        if (this.overflowShow != null && overflowHide != null) {
            this.overflowShow.setOnClickListener(new ControlsClickListener(this, 0));
            overflowHide.setOnClickListener(new ControlsClickListener(this, 0));
        }
        // fadeOutAnimator is a single instance shared by hideSet and hideAllSet, so its update and
        // end listeners run whichever of the two sets plays it.
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(new LinearInterpolator());
        fadeOutAnimator.addUpdateListener(new ControlsUpdateListener(this, 3));
        fadeOutAnimator.addListener(new ControlsAnimatorListener(this, 0));
        // fadeInAnimator is likewise one instance, shared by showSet and showMinimalSet.
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(new LinearInterpolator());
        fadeInAnimator.addUpdateListener(new ControlsUpdateListener(this, 0));
        fadeInAnimator.addListener(new ControlsAnimatorListener(this, 1));
        Resources resources = controlView.getResources();
        // The bar height minus the progress bar height. With a 60 px bar and a 12 px progress bar
        // this is 48 px, and a positive translationY of 48 moves the views 48 px down.
        float translateYDelta = resources.getDimension(com.ixvivia.R.dimen.exo_styled_bottom_bar_height)
                - resources.getDimension(com.ixvivia.R.dimen.exo_styled_progress_bar_height);
        // Sliding by the full bar height (60 px in that example) moves the bar entirely below its
        // original position.
        float bottomBarHeight = resources.getDimension(com.ixvivia.R.dimen.exo_styled_bottom_bar_height);
        // Fades out and slides the progress view and bottom bar from 0 to translateYDelta (0 to 48
        // px in the example).
        this.hideSet = new AnimatorSet();
        this.hideSet.setDuration(250L);
        this.hideSet.addListener(new ControlsViewAnimatorListener(this, controlView, 0));
        this.hideSet.play(fadeOutAnimator)
                .with(newTranslationYAnimator(this.progressView, 0.0f, translateYDelta))
                .with(newTranslationYAnimator(this.bottomBar, 0.0f, translateYDelta));
        // Has no fade. It continues the slide from translateYDelta to the full height (48 to 60
        // px), starting where hideSet ends.
        this.hideMinimalSet = new AnimatorSet();
        this.hideMinimalSet.setDuration(250L);
        this.hideMinimalSet.addListener(new ControlsViewAnimatorListener(this, controlView, 1));
        this.hideMinimalSet.play(newTranslationYAnimator(this.progressView, translateYDelta, bottomBarHeight))
                .with(newTranslationYAnimator(this.bottomBar, translateYDelta, bottomBarHeight));
        // Fades out and slides straight from 0 to the full height (0 to 60 px).
        this.hideAllSet = new AnimatorSet();
        this.hideAllSet.setDuration(250L);
        this.hideAllSet.addListener(new ControlsViewAnimatorListener(this, controlView, 2));
        this.hideAllSet.play(fadeOutAnimator)
                .with(newTranslationYAnimator(this.progressView, 0.0f, bottomBarHeight))
                .with(newTranslationYAnimator(this.bottomBar, 0.0f, bottomBarHeight));
        // showSet reverses hideSet (48 to 0 px) with a fade-in, and showMinimalSet below reverses
        // hideAllSet (60 to 0 px).
        this.showSet = new AnimatorSet();
        this.showSet.setDuration(250L);
        this.showSet.addListener(new ControlsAnimatorListener(this, 2));
        this.showSet.play(fadeInAnimator)
                .with(newTranslationYAnimator(this.progressView, translateYDelta, 0.0f))
                .with(newTranslationYAnimator(this.bottomBar, translateYDelta, 0.0f));
        this.showMinimalSet = new AnimatorSet();
        this.showMinimalSet.setDuration(250L);
        this.showMinimalSet.addListener(new ControlsAnimatorListener(this, 3));
        this.showMinimalSet.play(fadeInAnimator)
                .with(newTranslationYAnimator(this.progressView, bottomBarHeight, 0.0f))
                .with(newTranslationYAnimator(this.bottomBar, bottomBarHeight, 0.0f));
        // showAlpha and hideAlpha are standalone 250 ms value animators outside any set, applied
        // only through the listeners attached here. They keep ValueAnimator's default
        // interpolator, unlike the linear fade animators.
        this.showAlpha = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.showAlpha.setDuration(250L);
        this.showAlpha.addUpdateListener(new ControlsUpdateListener(this, 1));
        this.showAlpha.addListener(new ControlsAnimatorListener(this, 4));
        this.hideAlpha = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.hideAlpha.setDuration(250L);
        this.hideAlpha.addUpdateListener(new ControlsUpdateListener(this, 2));
        this.hideAlpha.addListener(new ControlsAnimatorListener(this, 5));
    }

    /**
     * Builds the kind 1 manager with the same lookups, animator sets and distances as the kind 0
     * constructor. It uses the Styled helper classes and overflow listener code 9 instead.
     */
    public ControlsLayoutManager(StyledPlayerControlView controlView) {
        this.kind = 1;
        this.controlView = controlView;
        this.hideRunnable = new StyledControlsRunnable(this, 0);
        this.showRunnable = new StyledControlsRunnable(this, 3);
        this.fadeRunnable = new StyledControlsRunnable(this, 4);
        this.autoHideRunnable = new StyledControlsRunnable(this, 5);
        this.delayedHideRunnable = new StyledControlsRunnable(this, 6);
        this.layoutChangeListener = new LayoutChangeHandler(this, 4);
        this.autoHide = true;
        this.state = 0;
        this.visibleViews = new ArrayList<>();
        this.controlsBackground = controlView.findViewById(com.ixvivia.R.id.exo_controls_background);
        this.centerControls = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_center_controls);
        this.minimalControls = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_minimal_controls);
        this.bottomBar = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_bottom_bar);
        this.timeView = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_time);
        this.progressView = controlView.findViewById(com.ixvivia.R.id.exo_progress);
        this.basicControls = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_basic_controls);
        this.extraControls = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_extra_controls);
        this.extraControlsScroll = (ViewGroup) controlView.findViewById(com.ixvivia.R.id.exo_extra_controls_scroll_view);
        this.overflowShow = controlView.findViewById(com.ixvivia.R.id.exo_overflow_show);
        View overflowHide = controlView.findViewById(com.ixvivia.R.id.exo_overflow_hide);
        if (this.overflowShow != null && overflowHide != null) {
            this.overflowShow.setOnClickListener(new ControlsClickListener(this, 9));
            overflowHide.setOnClickListener(new ControlsClickListener(this, 9));
        }
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(new LinearInterpolator());
        fadeOutAnimator.addUpdateListener(new StyledControlsUpdateListener(this, 3));
        fadeOutAnimator.addListener(new StyledControlsAnimatorListener(this, 0));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(new LinearInterpolator());
        fadeInAnimator.addUpdateListener(new StyledControlsUpdateListener(this, 0));
        fadeInAnimator.addListener(new StyledControlsAnimatorListener(this, 1));
        Resources resources = controlView.getResources();
        float translateYDelta = resources.getDimension(com.ixvivia.R.dimen.exo_styled_bottom_bar_height)
                - resources.getDimension(com.ixvivia.R.dimen.exo_styled_progress_bar_height);
        float bottomBarHeight = resources.getDimension(com.ixvivia.R.dimen.exo_styled_bottom_bar_height);
        this.hideSet = new AnimatorSet();
        this.hideSet.setDuration(250L);
        this.hideSet.addListener(new StyledControlsViewAnimatorListener(this, controlView, 0));
        this.hideSet.play(fadeOutAnimator)
                .with(createTranslationYAnimator(this.progressView, 0.0f, translateYDelta))
                .with(createTranslationYAnimator(this.bottomBar, 0.0f, translateYDelta));
        this.hideMinimalSet = new AnimatorSet();
        this.hideMinimalSet.setDuration(250L);
        this.hideMinimalSet.addListener(new StyledControlsViewAnimatorListener(this, controlView, 1));
        this.hideMinimalSet.play(createTranslationYAnimator(this.progressView, translateYDelta, bottomBarHeight))
                .with(createTranslationYAnimator(this.bottomBar, translateYDelta, bottomBarHeight));
        this.hideAllSet = new AnimatorSet();
        this.hideAllSet.setDuration(250L);
        this.hideAllSet.addListener(new StyledControlsViewAnimatorListener(this, controlView, 2));
        this.hideAllSet.play(fadeOutAnimator)
                .with(createTranslationYAnimator(this.progressView, 0.0f, bottomBarHeight))
                .with(createTranslationYAnimator(this.bottomBar, 0.0f, bottomBarHeight));
        this.showSet = new AnimatorSet();
        this.showSet.setDuration(250L);
        this.showSet.addListener(new StyledControlsAnimatorListener(this, 2));
        this.showSet.play(fadeInAnimator)
                .with(createTranslationYAnimator(this.progressView, translateYDelta, 0.0f))
                .with(createTranslationYAnimator(this.bottomBar, translateYDelta, 0.0f));
        this.showMinimalSet = new AnimatorSet();
        this.showMinimalSet.setDuration(250L);
        this.showMinimalSet.addListener(new StyledControlsAnimatorListener(this, 3));
        this.showMinimalSet.play(fadeInAnimator)
                .with(createTranslationYAnimator(this.progressView, bottomBarHeight, 0.0f))
                .with(createTranslationYAnimator(this.bottomBar, bottomBarHeight, 0.0f));
        this.showAlpha = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.showAlpha.setDuration(250L);
        this.showAlpha.addUpdateListener(new StyledControlsUpdateListener(this, 1));
        this.showAlpha.addListener(new StyledControlsAnimatorListener(this, 4));
        this.hideAlpha = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.hideAlpha.setDuration(250L);
        this.hideAlpha.addUpdateListener(new StyledControlsUpdateListener(this, 2));
        this.hideAlpha.addListener(new StyledControlsAnimatorListener(this, 5));
    }

    /**
     * Animates the View translationY property between two pixel offsets through the view's setter.
     * newTranslationYAnimator below does the same for the kind 0 constructor.
     */
    public static ObjectAnimator createTranslationYAnimator(View view, float startY, float endY) {
        return ObjectAnimator.ofFloat(view, "translationY", startY, endY);
    }

    public static ObjectAnimator newTranslationYAnimator(View view, float startY, float endY) {
        return ObjectAnimator.ofFloat(view, "translationY", startY, endY);
    }

    /**
     * f runs from 0 to 1. The extra-controls scroller shifts right by its width times (1 − f),
     * while the time view and basic controls take alpha 1 − f. For example, with a 400 px
     * scroller, f = 0.25 gives translationX 300 and alpha 0.75, and f = 1 puts the scroller in
     * place and makes the others transparent. f is not clamped.
     */
    public final void applyFade(float f) {
        ViewGroup scrollerView;
        switch (this.kind) {
            case 0:
                scrollerView = this.extraControlsScroll;
                if (scrollerView != null) {
                    // The int cast truncates the offset: a 333 px width at f = 0.5 gives 166.5,
                    // which becomes 166.
                    scrollerView.setTranslationX((int) (((float) scrollerView.getWidth()) * (1.0f - f)));
                }
                View fadedView = this.timeView;
                if (fadedView != null) {
                    fadedView.setAlpha(1.0f - f);
                }
                fadedView = this.basicControls;
                if (fadedView != null) {
                    fadedView.setAlpha(1.0f - f);
                }
                break;
            default:
                scrollerView = this.extraControlsScroll;
                if (scrollerView != null) {
                    scrollerView.setTranslationX((int) (((float) scrollerView.getWidth()) * (1.0f - f)));
                }
                View timeViewLocal = this.timeView;
                if (timeViewLocal != null) {
                    timeViewLocal.setAlpha(1.0f - f);
                }
                timeViewLocal = this.basicControls;
                if (timeViewLocal != null) {
                    timeViewLocal.setAlpha(1.0f - f);
                }
                break;
        }
    }

    /**
     * Removes any pending delayed-hide, show, auto-hide and fade posts from the control view's
     * queue. Removing a runnable that was never posted does nothing.
     */
    public final void cancelHide() {
        View viewObj;
        switch (this.kind) {
            case 0:
                viewObj = (PlayerControlView) this.controlView;
                viewObj.removeCallbacks(this.delayedHideRunnable);
                viewObj.removeCallbacks(this.showRunnable);
                viewObj.removeCallbacks(this.autoHideRunnable);
                viewObj.removeCallbacks(this.fadeRunnable);
                break;
            default:
                viewObj = (StyledPlayerControlView) this.controlView;
                viewObj.removeCallbacks(this.delayedHideRunnable);
                viewObj.removeCallbacks(this.showRunnable);
                viewObj.removeCallbacks(this.autoHideRunnable);
                viewObj.removeCallbacks(this.fadeRunnable);
                break;
        }
    }

    /**
     * Matches by view id: true for the bottom bar and for the previous, next, rewind and
     * fast-forward buttons, including their with-amount variants. setViewVisible consults it only
     * while keepHidden is set.
     */
    public static boolean isSeekControl(View view) {
        int viewId = view.getId();
        return viewId == com.ixvivia.R.id.exo_bottom_bar || viewId == com.ixvivia.R.id.exo_prev ||
                viewId == com.ixvivia.R.id.exo_next || viewId == com.ixvivia.R.id.exo_rew ||
                viewId == com.ixvivia.R.id.exo_rew_with_amount || viewId == com.ixvivia.R.id.exo_ffwd ||
                viewId == com.ixvivia.R.id.exo_ffwd_with_amount;
    }

    /**
     * Performs the same id test, used by the kind 1 branch of setViewVisible.
     */
    public static boolean isSeekControlAlt(View view) {
        int viewId = view.getId();
        return viewId == com.ixvivia.R.id.exo_bottom_bar || viewId == com.ixvivia.R.id.exo_prev ||
                viewId == com.ixvivia.R.id.exo_next || viewId == com.ixvivia.R.id.exo_rew ||
                viewId == com.ixvivia.R.id.exo_rew_with_amount || viewId == com.ixvivia.R.id.exo_ffwd ||
                viewId == com.ixvivia.R.id.exo_ffwd_with_amount;
    }

    /**
     * A null view is never visible. Otherwise, membership in visibleViews decides, so a view shown
     * as INVISIBLE under keepHidden, or changed elsewhere, still counts as visible.
     */
    public final boolean isVisibleView(View view) {
        switch (this.kind) {
            case 0:
                return view != null && this.visibleViews.contains(view);
            default:
                return view != null && this.visibleViews.contains(view);
        }
    }

    /**
     * Posts the action on the control view's queue after delayMillis. A negative delay posts
     * nothing, while 0 runs the action on a later pass of the looper.
     */
    public final void postWithDelay(Runnable action, long delayMillis) {
        View target;
        switch (this.kind) {
            case 0:
                if (delayMillis >= 0L) {
                    target = (PlayerControlView) this.controlView;
                    target.postDelayed(action, delayMillis);
                }
                break;
            default:
                if (delayMillis >= 0L) {
                    target = (StyledPlayerControlView) this.controlView;
                    target.postDelayed(action, delayMillis);
                }
                break;
        }
    }

    /**
     * Does nothing while state is 3. Otherwise, with a positive show timeout, it posts one
     * runnable: delayedHideRunnable after the timeout when autoHide is off, fadeRunnable after a
     * fixed 2000 ms in state 1, and autoHideRunnable after the timeout otherwise. For example,
     * timeout 5000 with autoHide on posts autoHideRunnable at 5 s in state 0 and fadeRunnable at 2
     * s in state 1.
     */
    public final void scheduleHide() {
        int state = this.state;
        switch (this.kind) {
            case 0:
                if (state != 3) {
                    // Clearing first makes repeated calls restart the timer instead of stacking
                    // posts. It also means a timeout of 0 or less leaves nothing pending.
                    this.cancelHide();
                    int timeout = ((PlayerControlView) this.controlView).getShowTimeoutMs();
                    if (timeout > 0) {
                        if (!this.autoHide) {
                            this.postWithDelay(this.delayedHideRunnable, (long) timeout);
                        } else if (this.state == 1) {
                            this.postWithDelay(this.fadeRunnable, 2000L);
                        } else {
                            this.postWithDelay(this.autoHideRunnable, (long) timeout);
                        }
                    }
                }
                break;
            default:
                if (state != 3) {
                    this.cancelHide();
                    int timeout = ((StyledPlayerControlView) this.controlView).getShowTimeoutMs();
                    if (timeout > 0) {
                        if (!this.autoHide) {
                            this.postWithDelay(this.delayedHideRunnable, (long) timeout);
                        } else if (this.state == 1) {
                            this.postWithDelay(this.fadeRunnable, 2000L);
                        } else {
                            this.postWithDelay(this.autoHideRunnable, (long) timeout);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Hiding sets GONE, so the view takes no layout space, and drops it from visibleViews. Showing
     * sets VISIBLE, or INVISIBLE for seek controls while keepHidden is set, and records the view
     * either way. A null view is ignored.
     */
    public final void setViewVisible(View view, boolean visible) {
        switch (this.kind) {
            case 0:
                if (view != null) {
                    if (!visible) {
                        view.setVisibility(8);
                        this.visibleViews.remove(view);
                    } else {
                        if (this.keepHidden && isSeekControl(view)) {
                            view.setVisibility(4);
                        } else {
                            view.setVisibility(0);
                        }
                        // add does not check for an existing entry, so a view shown twice is
                        // listed twice and one hide removes only one entry.
                        this.visibleViews.add(view);
                    }
                }
                break;
            default:
                if (view != null) {
                    if (!visible) {
                        view.setVisibility(8);
                        this.visibleViews.remove(view);
                    } else {
                        if (this.keepHidden && isSeekControlAlt(view)) {
                            view.setVisibility(4);
                        } else {
                            view.setVisibility(0);
                        }
                        this.visibleViews.add(view);
                    }
                }
                break;
        }
    }

    /**
     * Stores the new state first, so any code the listeners run sees it. Entering state 2 makes
     * the whole control view GONE, leaving 2 makes it VISIBLE, and other transitions leave
     * visibility alone. Listeners fire only on a real change, so 1 → 1 notifies nobody.
     */
    public final void setState(int newState) {
        int oldState = this.state;
        this.state = newState;
        switch (this.kind) {
            case 0:
                PlayerControlView target = (PlayerControlView) this.controlView;
                if (newState == 2) {
                    target.setVisibility(8);
                } else if (oldState == 2) {
                    target.setVisibility(0);
                }
                if (oldState != newState) {
                    // Iterates a CopyOnWriteArrayList snapshot, so entries added or removed during
                    // the loop cause no ConcurrentModificationException. Each entry is cast to its
                    // handler type to reach its owner.
                    for (ControlsVisibilityListener listener
                            : (CopyOnWriteArrayList<ControlsVisibilityListener>) target.f) {
                        target.getVisibility();
                        ControlsVisibilityHandler handler = (ControlsVisibilityHandler) listener;
                        handler.owner.onControlsVisibilityChanged();
                    }
                }
                break;
            default:
                StyledPlayerControlView target2 = (StyledPlayerControlView) this.controlView;
                if (newState == 2) {
                    target2.setVisibility(8);
                } else if (oldState == 2) {
                    target2.setVisibility(0);
                }
                if (oldState != newState) {
                    for (StyledControlsVisibilityListener listener
                            : (CopyOnWriteArrayList<StyledControlsVisibilityListener>) target2.f) {
                        target2.getVisibility();
                        StyledControlsVisibilityHandler handler = (StyledControlsVisibilityHandler) listener;
                        handler.owner.onControlsVisibilityChanged();
                    }
                }
                break;
        }
    }

    /**
     * Reads state once on entry. With autoHide off, it jumps to state 0 and schedules the timer.
     * With autoHide on, state 1 plays showSet, state 2 plays showMinimalSet, state 3 only sets
     * pendingHide, state 4 returns without scheduling, and any other state just reschedules.
     */
    public final void onMaybeShow() {
        int state = this.state;
        switch (this.kind) {
            case 0:
                if (!this.autoHide) {
                    this.setState(0);
                    this.scheduleHide();
                } else {
                    switch (state) {
                        case 1:
                            this.showSet.start();
                            break;
                        case 2:
                            this.showMinimalSet.start();
                            break;
                        case 3:
                            this.pendingHide = true;
                            break;
                        case 4:
                            return;
                        default:
                            break;
                    }
                    // When state is 3, this call returns at once, because scheduleHide skips that
                    // state, so no timer is posted.
                    this.scheduleHide();
                }
                break;
            default:
                if (!this.autoHide) {
                    this.setState(0);
                    this.scheduleHide();
                } else {
                    switch (state) {
                        case 1:
                            this.showSet.start();
                            break;
                        case 2:
                            this.showMinimalSet.start();
                            break;
                        case 3:
                            this.pendingHide = true;
                            break;
                        case 4:
                            return;
                        default:
                            break;
                    }
                    this.scheduleHide();
                }
                break;
        }
    }
}
