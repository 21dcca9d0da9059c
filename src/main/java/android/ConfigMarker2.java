/*
 * Empty interface that declares no methods or constants of its own.
 */
package android;

public interface ConfigMarker2 {
}
