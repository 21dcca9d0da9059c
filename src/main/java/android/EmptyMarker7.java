/*
 * Marker interface with no members; implementing types only declare the type.
 */
package android;

public interface EmptyMarker7 {
}
