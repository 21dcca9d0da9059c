/*
 * Animator listener that relays one animation event from an Animator to the listeners registered
 * on an AnimationHost. The mode field picks the event: in mode 1 an end first runs the host's own
 * end handling and then reaches each listener. In mode 0 a start reaches each listener directly.
 * The event a mode does not relay only reaches the adapter's default handler.
 */
package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

// Mode 0 forwards animation starts to the host's listeners, mode 1 forwards animation ends.
public final class AnimationCallbacks extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimationHost owner;

    public AnimationCallbacks(AnimationHost host, int i) {
        this.mode = i;
        this.owner = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                AnimationHost host = this.owner;
                AnimationHost.handleAnimationEnd(host);
                ArrayList arrayList = host.listeners;
                // Listeners are skipped when the host has no list or has suppressed them.
                // Otherwise they are called in list order, and a callback that adds or removes a
                // listener can make the ArrayList iterator throw ConcurrentModificationException.
                if (arrayList != null && !host.listenersSuppressed) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((AnimationHostListener) it.next()).onAnimationEnd(host);
                    }
                    return;
                }
                return;
            default:
                // Modes other than 1, including 0, do nothing beyond the adapter's default on an
                // end.
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                AnimationHost host = this.owner;
                ArrayList arrayList = host.listeners;
                if (arrayList != null && !host.listenersSuppressed) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((AnimationHostListener) it.next()).onAnimationStart(host);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
