/*
 * Declares an empty marker interface with no members.
 */
package android;

public interface Tagged3 {}
