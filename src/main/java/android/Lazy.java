/*
 * Abstraction for anything that hands out a value on request through getValue.
 */
package android;

public interface Lazy {
    Object getValue();
}
