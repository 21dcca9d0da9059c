/*
 * Declares an empty interface with no methods that types implement to tag themselves.
 */
package android;

public interface Marker28 {
}
