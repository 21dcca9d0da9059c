/*
 * Marker interface that declares no methods of its own.
 */
package android;

public interface Observer2 {}
