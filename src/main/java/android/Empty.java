/*
 * Declares a final class with no declared fields, constructors or methods.
 */
package android;

public final class Empty {}
