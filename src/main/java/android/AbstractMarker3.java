/*
 * An empty abstract class that adds no fields or methods of its own.
 */
package android;

public abstract class AbstractMarker3 {}
