/*
 * Empty interface that declares no methods.
 */
package android;

public interface Tag {}
