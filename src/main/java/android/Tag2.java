/*
 * Declares an empty interface with no methods or constants.
 */
package android;

public interface Tag2 {}
