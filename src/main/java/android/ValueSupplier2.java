/*
 * Single-method interface whose get2 returns a value as a plain Object.
 */
package android;

public interface ValueSupplier2 {
    Object get2();
}
