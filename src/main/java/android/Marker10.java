/*
 * Empty marker interface that declares no members.
 */
package android;

public interface Marker10 {}
