/*
 * Declares no members of its own; it only extends Builder2.
 */
package android;

public interface MarkerListener extends Builder2 {
}
