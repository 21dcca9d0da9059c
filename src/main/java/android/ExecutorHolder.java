/*
 * Holds one Executor, which is set at construction and never replaced.
 */
package android;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor serialExecutor) {
        this.executor = serialExecutor;
    }
}
