/*
 * Declares an empty abstract base class with no members or behavior.
 */
package android;

public abstract class EmptyBase4 {}
