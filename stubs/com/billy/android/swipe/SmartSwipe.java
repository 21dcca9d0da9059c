package com.billy.android.swipe;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for SmartSwipe's entry point (com.billy.android:smart-swipe, which no registry serves).
 * Wrapping hands back a wrapper that keeps its consumers; no swipe gesture is handled.
 */
public final class SmartSwipe {
    private SmartSwipe() {
    }

    /** The wrapper already made for the activity, or null when there is none. */
    public static SmartSwipeWrapper peekWrapperFor(Activity activity) {
        return null;
    }

    public static SmartSwipeWrapper wrap(View view) {
        return new SmartSwipeWrapper(view);
    }
}
