/*
 * Marker MediaConfig implementation with no state and no behavior of its own.
 */
package android;

public final class EmptyConfig implements MediaConfig {
}
