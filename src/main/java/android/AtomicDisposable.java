/*
 * Wraps a reference whose dispose() goes through DisposableState.disposeRef, and reports itself
 * disposed once the stored value is the DISPOSED sentinel.
 */
package android;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference implements DisposableHandle {
    @Override
    public final void dispose() {
        DisposableState.disposeRef(this);
    }

    @Override
    public final boolean isDisposed() {
        return ((DisposableHandle) get()) == DisposableState.DISPOSED;
    }
}
