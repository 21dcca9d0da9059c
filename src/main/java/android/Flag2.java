/*
 * An empty marker interface that declares no methods.
 */
package android;

public interface Flag2 {}
