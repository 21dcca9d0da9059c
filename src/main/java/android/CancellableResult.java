/*
 * Records whether something was cancelled, with an optional cause. Two shared constants cover the
 * not-cancelled and cancelled cases, both without a cause.
 */
package android;

import java.util.concurrent.CancellationException;

public final class CancellableResult {
    public static CancellableResult ALIVE;
    public static CancellableResult CANCELLED;
    public final boolean cancelled;
    public final Throwable cause;

    public CancellableResult(boolean z, CancellationException cancellationException) {
        this.cancelled = z;
        this.cause = cancellationException;
    }

    static {
        // When Holder4.ENABLED is true, both constants stay null, so callers cannot rely on them
        // being set.
        if (Holder4.ENABLED) {
            ALIVE = null;
            CANCELLED = null;
        } else {
            ALIVE = new CancellableResult(false, null);
            CANCELLED = new CancellableResult(true, null);
        }
    }
}
