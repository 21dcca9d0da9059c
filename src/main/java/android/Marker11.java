/*
 * Empty interface with no methods; it only tags implementing types.
 */
package android;

public interface Marker11 {
}
