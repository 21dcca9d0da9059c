/*
 * Extends bD1 with a bf0 on the main looper that is created lazily, plus three helper objects
 * built from this instance in the constructor. ensureHandler always calls Q1 first, creates the
 * handler only if it is still null, and reuses it afterwards.
 */
package android;

import android.os.Looper;

public final class HandlerFragment extends bD1 {

    public boolean enabled = true;
    public bf0 handler;
    public final xN1 sessionTracker;
    public final XL lifecycleTracker;
    public final O31 delayedTask;

    public HandlerFragment(HX1 delegate) {
        super(delegate);
        this.sessionTracker = new xN1(this);
        this.lifecycleTracker = new XL(this);
        this.delayedTask = new O31(this, 20);
    }

    @Override
    public final boolean V1() {
        return false;
    }

    public final void ensureHandler() {
        Q1();
        if (this.handler == null) {
            this.handler = new bf0(Looper.getMainLooper(), 3);
        }
    }
}
