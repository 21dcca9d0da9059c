/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package android;

public interface Callback2 {}
