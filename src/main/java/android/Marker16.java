package android;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface Marker16 {}
