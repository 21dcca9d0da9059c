package com.billy.android.swipe;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SmartSwipe's wrapper of a view: it keeps the consumers added to it.
 */
public class SmartSwipeWrapper {
    public final View contentView;
    public final List<SwipeConsumer> consumers = new ArrayList<>();

    public SmartSwipeWrapper(View contentView) {
        this.contentView = contentView;
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumers.add(consumer);
        return consumer;
    }
}
