/*
 * Empty interface; implementing it adds no methods, only the type.
 */
package android;

public interface MarkerInterface6 {
}
