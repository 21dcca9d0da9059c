/*
 * Empty abstract base type with no state or behavior.
 */
package android;

public abstract class BaseResult {}
