/*
 * Runnable that, when run, passes the held ad object to one of two static methods chosen by its
 * mode.
 */
package android;

public final class AdDispatchTask implements Runnable {
    public final int mode;
    public final com.applovin.impl.j2 ad;

    public AdDispatchTask(com.applovin.impl.j2 ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.j2.k(ad);
                return;
            // Every mode except 0 lands here.
            default:
                com.applovin.impl.j2.i(ad);
                return;
        }
    }
}
