/*
 * Declares an empty interface with no methods; implementing it adds no behaviour.
 */
package android;

public interface Marker19 {
}
