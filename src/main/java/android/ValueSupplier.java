/*
 * A single-method interface whose supply() returns an untyped Object.
 */
package android;

public interface ValueSupplier {
    Object supply();
}
