/*
 * Interface that adds nothing beyond what EmptyMarker5 declares.
 */
package android;

public interface TypeMarker extends EmptyMarker5 {
}
