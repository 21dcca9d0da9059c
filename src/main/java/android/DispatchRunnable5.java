/*
 * Runnable that, when run, passes its stored target and message to one of two static methods on
 * the target's class, picked by mode.
 */
package android;

public final class DispatchRunnable5 implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.j target;
    public final String message;

    public DispatchRunnable5(com.applovin.impl.sdk.j target, String message, int mode) {
        this.mode = mode;
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.j.p(this.target, this.message);
                return;
            // Any mode other than 0 takes this branch.
            default:
                com.applovin.impl.sdk.j.b(this.target, this.message);
                return;
        }
    }
}
