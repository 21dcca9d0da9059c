/*
 * Immutable pair of an arbitrary payload object and the Executor passed with it.
 */
package android;

import java.util.concurrent.Executor;

public final class ExecutorPayload {
    public final Object payload;

    public ExecutorPayload(final Object payload, final Executor executor) {
        this.payload = payload;
        this.executor = executor;
    }

    public final Executor executor;
}
