/*
 * An empty interface that declares no methods and is usable only as a type.
 */
package android;

public interface Sentinel2 {
}
