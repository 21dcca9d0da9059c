/*
 * A smooth scroller whose behavior is chosen by mode, with target cast to the type that mode needs
 * on every call. Mode 0 treats target as a CarouselLayoutManager and takes the scroll distances
 * and the scroll vector from it. Mode 1 treats target as a SnapProvider: it lowers the speed, caps
 * the scroll time and, once the target view is found, sets a decelerating action toward the snap
 * distance. Any other mode, and any method a mode does not override, uses BaseSmoothScroller's
 * behavior. A target that does not match its mode fails with a ClassCastException.
 */
package android;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSnapScroller extends BaseSmoothScroller {
    /**
     * Picks the branch in every override: 0 for the carousel path, 1 for the snap path, and
     * anything else for the base scroller.
     */
    public final int mode;
    /**
     * In mode 0 this is a CarouselLayoutManager and in mode 1 a SnapProvider; it is cast without a
     * check each time it is used.
     */
    public final Object target;

    public CarouselSnapScroller(int mode, Context context, Object obj) {
        super(context);
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // The horizontal distance is zero when u is null or V0() is false; otherwise it is
                // p minus S0(position, R0(position)), truncated to int.
                if (carouselLayoutManager.u == null || !carouselLayoutManager.V0()) {
                    return 0;
                }
                int position = androidx.recyclerview.widget.f.M(view);
                return (int) (carouselLayoutManager.p - carouselLayoutManager.S0(position, carouselLayoutManager.R0(position)));
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // The vertical case uses the opposite V0() test, so for any one V0() result at
                // most one of the two axes gets a nonzero distance.
                if (carouselLayoutManager.u == null || carouselLayoutManager.V0()) {
                    return 0;
                }
                int position = androidx.recyclerview.widget.f.M(view);
                return (int) (carouselLayoutManager.p - carouselLayoutManager.S0(position, carouselLayoutManager.R0(position)));
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // Divides 100 by densityDpi, so denser screens get a smaller value per pixel; at
                // 420 dpi it is about 0.238.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int distance) {
        switch (this.mode) {
            case 1:
                // Caps the time at 100 whatever the distance; a base result of 250 becomes 100,
                // while 60 stays 60.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            default:
                return super.calculateTimeForScrolling(distance);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 0:
                // The scroll vector comes from the layout manager's a(targetPosition) and not from
                // the base scroller.
                return ((CarouselLayoutManager) this.target).a(targetPosition);
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public void onTargetFound(View view, SmoothScrollAction smoothScrollAction) {
        switch (this.mode) {
            case 1:
                SnapProvider snapProvider = (SnapProvider) this.target;
                // The snap distance is asked for with the recycler view's current layout manager;
                // index 0 is dx and index 1 is dy.
                int[] distance = snapProvider.calculateDistance(snapProvider.recyclerView.getLayoutManager(), view);
                int dx = distance[0];
                int dy = distance[1];
                // The time is taken for the larger of the two distances and then divided by 0.3356
                // and rounded up; a capped time of 100 gives ceil(297.97) = 298, so this mode
                // never exceeds 298.
                int duration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // When the duration is zero or less, the action is left untouched and no snap
                // movement is set.
                if (duration > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.decelerateInterpolator;
                    smoothScrollAction.dx = dx;
                    smoothScrollAction.dy = dy;
                    smoothScrollAction.duration = duration;
                    smoothScrollAction.interpolator = decelerateInterpolator;
                    smoothScrollAction.changed = true;
                    return;
                }
                return;
            default:
                super.onTargetFound(view, smoothScrollAction);
                return;
        }
    }
}
