/*
 * Interface that exposes one untyped value through getValue.
 */
package android;

public interface ValueSupplier3 {
    Object getValue();
}
