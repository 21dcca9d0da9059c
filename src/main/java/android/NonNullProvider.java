/*
 * Provider that casts its wrapped provider's result to NonNullValue and throws
 * NullPointerException instead of returning null.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullProvider implements Provider2 {
    public final Provider4 provider;

    public NonNullProvider(BoundProvider boundProvider) {
        this.provider = boundProvider;
    }

    @Override 
    public final Object get() {
        NonNullValue nonNullValue = (NonNullValue) this.provider.get();
        Intrinsics.checkNotNull(nonNullValue);
        return nonNullValue;
    }
}
