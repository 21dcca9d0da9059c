/*
 * Single-method source that returns a LayoutChild for a given presentation timestamp.
 */
package android;

public interface FetchSource {

    LayoutChild fetch(long presentationTimeUs);
}
