/*
 * Callable that always returns the shared MainThread.mainExecutor value.
 */
package android;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    @Override
    public final Object call() {
        return MainThread.mainExecutor;
    }
}
