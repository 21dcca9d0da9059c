/*
 * An AtomicInteger that also implements Subscription, whose offer throws
 * UnsupportedOperationException for any argument.
 */
package android;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonQueueingAtomicInteger extends AtomicInteger implements Subscription {
    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
