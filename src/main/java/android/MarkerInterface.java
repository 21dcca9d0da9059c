/*
 * An empty interface that declares no methods.
 */
package android;

public interface MarkerInterface {
}
