/*
 * Declares an empty interface with no methods.
 */
package android;

public interface ConfigMarker3 {
}
