/*
 * Function interface that maps one long value to another.
 */
package android;

public interface TimeTransform {
    long transform(long value);
}
