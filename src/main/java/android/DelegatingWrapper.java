package android;

/**
 * The delegate is fixed at construction and never reassigned.
 */
public abstract class DelegatingWrapper extends Intrinsics {
    public final Intrinsics delegate;

    public DelegatingWrapper(Intrinsics intrinsics) {
        this.delegate = intrinsics;
    }
}
