/*
 * Abstract base that holds one Intrinsics delegate, fixed at construction, for subclasses to read.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingWrapper {
    public final Intrinsics delegate;

    public DelegatingWrapper(Intrinsics intrinsics) {
        this.delegate = intrinsics;
    }
}
