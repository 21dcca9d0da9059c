/*
 * Marker interface with no members.
 */
package android;

public interface EmptyMarker4 {}
