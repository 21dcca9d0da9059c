/*
 * Holds one EmptyBase3 as its delegate and declares no behaviour of its own.
 */
package android;

public final class WrappedHolder extends AbstractMarker5 {
    public final EmptyBase3 delegate;

    public WrappedHolder(EmptyBase3 base) {
        this.delegate = base;
    }
}
