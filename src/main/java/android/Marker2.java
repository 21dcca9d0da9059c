/*
 * Declares an interface with no members, usable only as a marker type.
 */
package android;

public interface Marker2 {}
