/*
 * Declares no methods or constants, so implementing it adds only a type.
 */
package android;

public interface Marker21 {}
