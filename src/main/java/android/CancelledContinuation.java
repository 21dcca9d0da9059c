/*
 * Records a continuation that ended by cancellation, supplying a default exception when no cause
 * is given.
 */
package android;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedWithException {
    /**
     * Lets _resumed$volatile be changed atomically; the constructor starts it at 0.
     */
    public static final AtomicIntegerFieldUpdater _resumed$volatile$FU =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledContinuation(Continuation2 continuation, Throwable cause, boolean didCancelHandler) {
        // A null cause becomes a CancellationException whose message names the continuation.
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), didCancelHandler);
        this._resumed$volatile = 0;
    }
}
