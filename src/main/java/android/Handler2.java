/*
 * Single-method callback that turns a CacheIndexSerializer into a result object.
 */
package android;

public interface Handler2 {
    Object transform(CacheIndexSerializer source);
}
