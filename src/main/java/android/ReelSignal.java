/*
 * Declares an empty interface with no methods to implement.
 */
package android;

public interface ReelSignal {
}
