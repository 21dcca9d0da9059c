package com.billy.android.swipe;

/**
 * Stand-in for SmartSwipe's consumer of swipes: it keeps its settings.
 */
public class SwipeConsumer {
    public static final int DIRECTION_TOP = 4;

    public float relativeMoveFactor;
    public int enableDirection;

    /** Kept between 0 and 1. */
    public SwipeConsumer setRelativeMoveFactor(float factor) {
        this.relativeMoveFactor = Math.max(0f, Math.min(factor, 1f));
        return this;
    }

    public SwipeConsumer enableDirection(int direction) {
        this.enableDirection |= direction;
        return this;
    }
}
