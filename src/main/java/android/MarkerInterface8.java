package android;

/**
 * Marker interface with no methods.
 */
public interface MarkerInterface8 {
}
