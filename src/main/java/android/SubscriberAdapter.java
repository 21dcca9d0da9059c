/*
 * Adapts an observer-style source to a subscriber. Each event passes straight to the downstream,
 * and the downstream receives this adapter as its subscription, so a cancel from downstream
 * reaches the upstream cancelable.
 */
package android;

public final class SubscriberAdapter implements StreamObserver, StreamSubscription {
    public final StreamSubscriber downstream;
    public Cancelable subscription;

    public SubscriberAdapter(StreamSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        downstream.onNext(obj);
    }

    @Override
    public final void cancel() {
        // Only valid after onSubscribe has stored the cancelable; before that, subscription is
        // null.
        subscription.cancel();
    }

    @Override
    public final void onSubscribe(Cancelable cancelable) {
        subscription = cancelable;
        StreamSubscriber subscriber = downstream;
        subscriber.onSubscribe(this);
    }

    @Override
    public final void request(long j) {
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);
    }
}
