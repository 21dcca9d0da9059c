/*
 * Declares a single no-argument reset method that returns nothing.
 */
package android;

public interface Resettable {
    void reset();
}
