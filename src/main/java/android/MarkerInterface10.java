/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package android;

public interface MarkerInterface10 {
}
