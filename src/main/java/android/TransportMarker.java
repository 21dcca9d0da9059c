/*
 * Marker interface with no members; it serves purely as a type.
 */
package android;

public interface TransportMarker {
}
