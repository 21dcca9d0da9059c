/*
 * Wraps one Delegate reference, fixed in a final field at construction.
 */
package android;

public final class Holder {
    public final Delegate delegate;

    public Holder(Delegate delegate) {
        this.delegate = delegate;
    }
}
