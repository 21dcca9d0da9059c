/*
 * Holds a context value given at construction and returns it from m(). toString embeds that value
 * as "CoroutineScope(coroutineContext=<value>)".
 */
package android;

public final class CoroutineScopeImpl implements Yr {
    public final Qr context;

    public CoroutineScopeImpl(Qr coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final Qr m() {
        return this.context;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
