/*
 * Runnable that calls one of four static methods on the owner's class, picked by mode, and passes
 * them the stored owner and activity.
 */
package android;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.mediation.g owner;
    public final Activity activity;

    public ActivityRunnable(com.applovin.impl.mediation.g owner, Activity activity, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each have their own call; any other value, including a negative one,
        // goes to the default call.
        switch (this.mode) {
            case 0:
                com.applovin.impl.mediation.g.t(this.owner, this.activity);
                break;
            case 1:
                com.applovin.impl.mediation.g.w(this.owner, this.activity);
                break;
            case 2:
                com.applovin.impl.mediation.g.s(this.owner, this.activity);
                break;
            default:
                com.applovin.impl.mediation.g.v(this.owner, this.activity);
                break;
        }
    }
}
