package android;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One pre-draw listener serving four kinds of target. Every branch returns true, so the pending
 * frame is always drawn.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Removed before animating, so the fade-in runs on one pre-draw pass only.
                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                int childCount = recyclerView.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = recyclerView.getChildAt(i2);
                    childAt.setAlpha(0.0f);
                    // Each child starts 50 ms after the previous one. For example, index 3 waits
                    // 150 ms, then fades in over 500 ms.
                    childAt.animate().alpha(1.0f).setDuration(500L).setStartDelay(i2 * 50).start();
                }
                return true;
            case 2:
                RotationHolder rotationHolder = (RotationHolder) this.target;
                float rotation = rotationHolder.view.getRotation();
                // Notifies only when the rotation differs from the last recorded value.
                if (rotationHolder.lastRotation != rotation) {
                    rotationHolder.lastRotation = rotation;
                    rotationHolder.onRotationChanged();
                }
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // The holder is held weakly. Once it is collected, this pass does nothing but
                // still returns true.
                final ViewTargetHolder orNull = (ViewTargetHolder) ((WeakReference) this.target).get();
                if (orNull != null) {
                    ArrayList arrayList = orNull.pendingCallbacks;
                    if (!arrayList.isEmpty()) {
                        View view = orNull.view;
                        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int width = orNull.resolveDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
                        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height = orNull.resolveDimension(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                        // Integer.MIN_VALUE is accepted along with positive sizes. Zero or other
                        // negative results keep the callbacks pending for a later pass.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Iterates over a copy, so a callback that changes the pending list
                            // does not disturb the loop.
                            ArrayList arrayList2 = new ArrayList(arrayList);
                            Iterator it2 = arrayList2.iterator();
                            while (it2.hasNext()) {
                                ((SizeReceiver) ((SizeCallback) it2.next())).onSize(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // Removing from an observer that is no longer alive throws
                            // IllegalStateException, hence the check.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(orNull.preDrawListener);
                            }
                            orNull.preDrawListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
        }
    }

    /**
     * Builds the kind 3 listener and keeps only a weak reference to the holder.
     */
    public PreDrawListener(ViewTargetHolder viewTargetHolder) {
        this.kind = 3;
        this.target = new WeakReference(viewTargetHolder);
    }
}
