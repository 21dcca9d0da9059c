/*
 * Completes this future once, by compare-and-set on the shared value slot, which must still be
 * null for any setter to win. set stores a value, setException stores a failure wrapper, and
 * setFuture either copies a finished future's result or parks a listener that ties this future to
 * the other one.
 */
package android;

import java.util.Objects;

/**
 * A {@code Future} whose result is set manually.
 */
public final class SettableFuture extends Holder4 {

    /** Sets the result. */
    public final boolean set(Object value) {
        // A null result is stored as Holder4.NULL, because a null slot is what every
        // compare-and-set here treats as not yet set.
        Object valueToSet = (value == null) ? Holder4.NULL : value;
        if (Holder4.helper.compareAndSet(this, null, valueToSet)) {
            Holder4.complete(this);
            return true;
        }
        return false;
    }

    /** Sets the failure result. */
    public final boolean setException(Throwable throwable) {
        ResultFailure failure = new ResultFailure(throwable);
        if (Holder4.helper.compareAndSet(this, null, failure)) {
            Holder4.complete(this);
            return true;
        }
        return false;
    }

    /** Sets the result from another future. */
    public final boolean setFuture(Builder2 future) {
        Objects.requireNonNull(future);
        Object obj = this.value;
        if (obj == null) {
            if (future.isDone()) {
                Object doneVal = Holder4.getDoneValue(future);
                if (Holder4.helper.compareAndSet(this, null, doneVal)) {
                    Holder4.complete(this);
                    return true;
                }
                return false;
            }
            FutureListener listener = new FutureListener(this, future);
            // While the listener occupies the slot, later set and setException calls fail their
            // compare-and-set, because the slot is no longer null.
            if (Holder4.helper.compareAndSet(this, null, listener)) {
                try {
                    future.addListener(listener, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    ResultFailure failure;
                    try {
                        failure = new ResultFailure(t);
                    } catch (Throwable thr) {
                        failure = ResultFailure.FAILURE;
                    }

                    // If registering the listener throws, the failure replaces the listener only
                    // if it is still in the slot. true is still returned because this call claimed
                    // the slot.
                    Holder4.helper.compareAndSet(this, listener, failure);
                }
                return true;
            }

            obj = this.value;
        }

        // If this future already holds a cancellation, it is passed on to the given future with
        // the same interrupt flag. Any other existing value leaves the given future untouched, and
        // false is returned.
        if (obj instanceof CancellableResult) {
            future.cancel(((CancellableResult)obj).mayInterruptIfRunning);
        }
        return false;
    }
}
