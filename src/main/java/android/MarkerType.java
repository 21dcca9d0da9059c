/*
 * Declares an empty marker interface; RouteSource.removeEventListener takes it as the listener
 * type.
 */
package android;

public interface MarkerType {
}
