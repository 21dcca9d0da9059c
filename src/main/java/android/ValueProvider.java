/*
 * Extends Holder5 with a single method that returns a value as an Object.
 */
package android;

public interface ValueProvider extends Holder5 {
    Object getValue();
}
