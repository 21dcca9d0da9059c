package android;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(SerialExecutor serialExecutor) {
        this.executor = serialExecutor;
    }
}
