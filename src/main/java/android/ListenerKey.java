/*
 * Pairs a callback with the executor that should run it, and serves as a map or set key whose
 * identity rests only on the callback.
 */
package android;

import java.util.concurrent.Executor;

public final class ListenerKey {
    public final Executor executor;
    public final Marker24 callback;

    public ListenerKey(Marker24 callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * The executor is left out of equality, so two keys with the same callback and different
     * executors are equal. In a set, adding the second one has no effect.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ListenerKey) {
            ListenerKey other = (ListenerKey) obj;
            return callback.equals(other.callback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
