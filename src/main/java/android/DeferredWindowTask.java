/*
 * Runnable that passes its stored target and time in milliseconds to one of two static calls. Kind
 * 0 selects the first call, and any other kind the second.
 */
package android;

import com.applovin.impl.adview.l;
import com.applovin.impl.w9;

public final class DeferredWindowTask implements Runnable {
    public final int kind;
    public final l target;
    public final long timeMs;

    public DeferredWindowTask(l target, long timeMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                w9.c(this.target, this.timeMs);
                return;
            default:
                w9.e(this.target, this.timeMs);
                return;
        }
    }
}
