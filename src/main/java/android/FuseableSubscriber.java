/*
 * Sits between an upstream subscription and a downstream subscriber, passing every signal straight
 * through. It runs a finally action once the stream ends by completion, error or cancellation. The
 * inherited integer starts at 0 and the first terminal path flips it to 1, so the action runs at
 * most once even when several paths race.
 */
package android;

public final class FuseableSubscriber extends NonQueueingAtomicInteger implements StreamSubscriber {
    public final ActionCallback finallyAction;
    public final StreamSubscriber downstream;
    public StreamSubscription upstream;
    public FusedQueue queue;

    public FuseableSubscriber(StreamSubscriber downstream, ActionCallback finallyAction) {
        this.downstream = downstream;
        this.finallyAction = finallyAction;
    }

    public final void runFinallyOnce() {
        // Only the caller that moves the counter from 0 to 1 runs the action, so onError followed
        // by cancel runs it once.
        if (compareAndSet(0, 1)) {
            try {
                finallyAction.run();
            } catch (Throwable error) {
                // Errors from the action never reach the caller: fatal ones are rethrown, others
                // go to the global error hook.
                FatalErrors.throwIfFatal(error);
                ErrorHooks.onError(error);
            }
        }
    }

    @Override
    public final void onComplete() {
        // Downstream is signalled before the finally action runs.
        downstream.onComplete();
        runFinallyOnce();
    }

    @Override
    public final void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
        runFinallyOnce();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        if (SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            boolean isQueue = subscription instanceof FusedQueue;
            if (isQueue) {
                // queue stays null when upstream is not a FusedQueue, so poll, isEmpty and clear
                // depend on a fused upstream.
                this.queue = (FusedQueue) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final int requestFusion() {
        // Returning 0 declines every fusion mode.
        return 0;
    }

    @Override
    public final Object poll() {
        return queue.poll();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void request(long amount) {
        upstream.request(amount);
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
        runFinallyOnce();
    }
}
