/*
 * Declares no methods; implementing it only adds this type to a class.
 */
package android;

public interface Marker17 {}
