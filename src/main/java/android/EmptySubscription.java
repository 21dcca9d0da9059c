/*
 * Singleton Subscription for a source with nothing to deliver. It is always empty, poll gives
 * null, cancel and clear do nothing, and offer throws.
 */
package android;

public enum EmptySubscription implements Subscription {
    INSTANCE;

    @Override
    public final void cancel() {
    }

    @Override
    public final void request(long j) {
        // Nothing is ever emitted, but the requested amount is still passed to RequestValidator.
        RequestValidator.validate(j);
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean offer(Object obj) {
        // An always-empty source never takes items in, so any call here throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final int requestFusion() {
        return 2;
    }
}
