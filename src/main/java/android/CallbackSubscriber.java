/*
 * Adapts three callbacks into a stream subscriber that can also be cancelled or disposed. The
 * AtomicReference value holds the upstream subscription once onSubscribe accepts it, and
 * SubscriptionState.CANCELLED once the stream terminates or is cancelled. Each callback is reached
 * only after checking that value, or, for onSubscribe, only when setOnce succeeds. Exceptions
 * thrown by the callbacks are redirected to onError or ErrorHandler.report and are not propagated
 * to the caller.
 */
package android;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference implements StreamSubscriber, StreamSubscription,
        Cancelable {
    public final TaskAction onCompleteAction;
    public final ValueConsumer onErrorAction;
    public final ValueConsumer onNextAction;
    public final ValueConsumer onSubscribeAction;

    public CallbackSubscriber(ValueConsumer onNext, ValueConsumer onError, TaskAction onComplete) {
        super();
        DefaultSubscribeAction defaultAction = DefaultSubscribeAction.INSTANCE;
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = defaultAction;
    }

    @Override
    public final void dispose() {
        // dispose and cancel share one path, so either one ends delivery in the same way.
        SubscriptionState.cancel(this);
    }

    @Override
    public final void onComplete() {
        if (get() != SubscriptionState.CANCELLED) {
            // The state is marked cancelled before the action runs, so a second onComplete or a
            // later onError no longer reaches the callbacks.
            lazySet(SubscriptionState.CANCELLED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                ResultUtils.throwIfFatal(th);
                ErrorHandler.report(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (isDisposed()) {
            return;
        }
        try {
            this.onNextAction.accept(obj);
        } catch (Throwable th) {
            ResultUtils.throwIfFatal(th);
            ((StreamSubscription) get()).cancel();
            onError(th);
        }
    }

    @Override
    public final void cancel() {
        SubscriptionState.cancel(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == SubscriptionState.CANCELLED;
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        // The subscribe action runs only when SubscriptionState.setOnce returns true for this
        // subscription; a failure in it cancels the new subscription and is routed to onError.
        if (SubscriptionState.setOnce(this, subscription)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable th) {
                ResultUtils.throwIfFatal(th);
                subscription.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void request(long count) {
        ((StreamSubscription) get()).request(count);
    }

    @Override
    public final void onError(Throwable th) {
        if (get() != SubscriptionState.CANCELLED) {
            lazySet(SubscriptionState.CANCELLED);
            try {
                this.onErrorAction.accept(th);
                return;
            } catch (Throwable th2) {
                ResultUtils.throwIfFatal(th2);
                // Both the original error and the one thrown by the handler are reported together.
                ErrorHandler.report(new CompositeException(th, th2));
                return;
            }
        }
        // Errors arriving after termination or cancellation skip onErrorAction and go straight to
        // the global reporter.
        ErrorHandler.report(th);
    }
}
