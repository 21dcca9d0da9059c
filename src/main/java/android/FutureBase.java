/*
 * Abstract base with no members or state.
 */
package android;

public abstract class FutureBase {}
