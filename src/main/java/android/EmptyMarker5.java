/*
 * Declares no members, so it serves only as a type marker.
 */
package android;

public interface EmptyMarker5 {
}
