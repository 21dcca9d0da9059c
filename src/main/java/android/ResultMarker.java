/*
 * Marker interface with no members: implementing it adds a type and nothing else.
 */
package android;

public interface ResultMarker {
}
