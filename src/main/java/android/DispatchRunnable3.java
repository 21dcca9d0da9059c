/*
 * Packs three unrelated deferred actions into one Runnable, chosen by the constructor used. Kind 0
 * calls a fetch listener with a Download and a flag. Kind 1 hands a lifecycle event to an
 * EventRegistry. Kind 2 drives a SwipeDismissBehavior settle animation one frame at a time. For
 * kind 2, the roles of target and argument are swapped.
 */
package android;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.tonyodev.fetch2.Download;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Set only by the constructors to 0, 1 or 2; run treats every value other than 0 and 1 as the
     * swipe case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Means the listener's boolean for kind 0, the delivered marker for kind 1, and whether to
     * notify on dismiss for kind 2. It is not final because kind 1 flips it.
     */
    public boolean flag;

    public DispatchRunnable3(EJ fetchListener, Download download, boolean flag) {
        this.kind = 0;
        this.target = fetchListener;
        this.argument = download;
        this.flag = flag;
    }

    public DispatchRunnable3(EventRegistry registry, LifecycleEvent event) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(event, "event");
        this.target = registry;
        this.argument = event;
    }

    public DispatchRunnable3(SwipeDismissBehavior swipeDismissBehavior, View view, boolean notifyDismiss) {
        this.kind = 2;
        this.argument = swipeDismissBehavior;
        this.target = view;
        this.flag = notifyDismiss;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EJ) this.target).l((Download) this.argument, this.flag);
                return;
            case 1:
                // The event is delivered at most once.
                if (!this.flag) {
                    ((EventRegistry) this.target).handleEvent((LifecycleEvent) this.argument);
                    this.flag = true;
                }
                return;
            default:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.argument;
                DragHelper dragHelper = behavior.b;
                View view = (View) this.target;
                // Reposts itself while the drag helper keeps settling, then notifies the listener.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap weakHashMap = Q21.a;
                    // The same instance is reposted, so settling continues on each animation frame
                    // until continueSettling returns false.
                    view.postOnAnimation(this);
                } else if (this.flag) {
                    NativeAdBinding listener = behavior.c;
                    if (listener != null) {
                        // Reached only once settling has stopped or when there is no drag helper;
                        // a null listener means nobody is told.
                        listener.onDismiss(view);
                    }
                }
                return;
        }
    }
}
