package com.billy.android.swipe.consumer;

import android.app.Activity;

import com.billy.android.swipe.SwipeConsumer;

/**
 * Stand-in for SmartSwipe's consumer that closes an activity by sliding it away; it keeps the
 * activity.
 */
public class ActivitySlidingBackConsumer extends SwipeConsumer {
    public final Activity activity;

    public ActivitySlidingBackConsumer(Activity activity) {
        this.activity = activity;
    }
}
