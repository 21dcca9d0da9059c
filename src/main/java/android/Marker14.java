/*
 * Declares an empty interface; implementing it adds no behaviour.
 */
package android;

public interface Marker14 {
}
