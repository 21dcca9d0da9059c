/*
 * In mode 0 the object's own reference holds the upstream handle and is switched to DISPOSED as
 * soon as a result arrives, so isDisposed turns true after the first success or error. Failures
 * thrown by the success or error callbacks do not reach the caller unless ResultUtils.throwIfFatal
 * rethrows them; the rest go to the global ErrorHandler.
 */
package android;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mode 0 passes results to a success and an error consumer; mode 1 forwards
 * events to a downstream observer and keeps the upstream in a separate reference.
 */
public final class ConsumerObserver extends AtomicReference implements SingleObserver, Cancelable, StreamObserver {

    /**
     * Fixed by whichever constructor ran; each switch treats any value other than 0 the same way
     * as 1.
     */
    public final int mode;
    public final Object downstream;
    /**
     * In mode 0 this is the error callback; in mode 1 it is the AtomicReference that holds the
     * upstream handle.
     */
    public final Object errorHandler;

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                DisposalHelper.dispose(this);
                return;
            default:
                // Mode 1 disposes the separately stored upstream first, then this reference.
                DisposalHelper.dispose((AtomicReference)errorHandler);
                DisposalHelper.dispose(this);
                return;
        }
    }

    @Override
    public void onComplete() {
        ((StreamObserver)downstream).onComplete();
    }

    @Override
    public void onNext(Object obj) {
        ((StreamObserver)downstream).onNext(obj);
    }

    @Override
    public final boolean isDisposed() {
        switch (mode) {
            case 0:
                // Mode 0 counts as disposed only when the reference holds the DISPOSED marker
                // itself.
                Object cur = get();
                DisposalHelper current = DisposalHelper.DISPOSED;
                return cur == current;
            default:
                return DisposalHelper.isDisposed((Cancelable)get());
        }
    }

    @Override
    public final void setDisposable(Cancelable cancelable) {
        switch (mode) {
            case 0: {
                DisposalHelper.setOnce(this, cancelable);
                return;
            }
            default: {
                // Mode 1 stores the upstream in the separate reference, leaving this one
                // untouched.
                DisposalHelper.setOnce((AtomicReference)errorHandler, cancelable);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (mode) {
            case 0:
                // Marks the observer disposed before calling out, so isDisposed already reports
                // true inside the error callback.
                lazySet(DisposalHelper.DISPOSED);
                try {
                    ((ValueConsumer)errorHandler).accept(throwable);
                    return;
                }
                catch (Throwable e) {
                    ResultUtils.throwIfFatal(e);
                    // Wraps the original error and the callback's own failure together, so neither
                    // one is lost.
                    ErrorHandler.onError(new CompositeException(throwable, e));
                    return;
                }
            default:
                ((StreamObserver)downstream).onError(throwable);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Follows the same order as onError: the disposed state is set before the success callback
        // runs.
        lazySet(DisposalHelper.DISPOSED);
        try {
            ((ValueConsumer)downstream).accept(obj);
        }
        catch (Throwable e) {
            ResultUtils.throwIfFatal(e);
            ErrorHandler.onError(e);
        }
    }

    public ConsumerObserver(final LambdaCallback successConsumer, final LambdaCallback errorConsumer) {
        this.mode = 0;
        this.downstream = successConsumer;
        this.errorHandler = errorConsumer;
    }

    public ConsumerObserver(StreamObserver observer) {
        this.mode = 1;
        this.downstream = observer;
        this.errorHandler = new AtomicReference();
    }
}
