package android;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link ContextKey} that refers to a base key; when wrapping another
 * {@code ChainedKey}, it takes over that key's base key.
 */
public final class ChainedKey implements ContextKey {

    public final ContextKey baseKey;

    public final Callback4 owner;

    /**
     * Every ChainedKey stores a non-chained base, so chains collapse and baseKey is never itself a
     * ChainedKey. A null baseKey is rejected.
     */
    public ChainedKey(ContextKey baseKey, Callback4 owner) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.owner = owner;
        this.baseKey = (baseKey instanceof ChainedKey) ? ((ChainedKey)baseKey).baseKey
                : baseKey;
    }

}
