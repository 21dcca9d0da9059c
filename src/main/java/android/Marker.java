/*
 * Empty interface that declares no methods, so implementing it adds nothing but this type.
 */
package android;

public interface Marker {
}
