/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package android;

public interface MarkerInterface5 {
}
