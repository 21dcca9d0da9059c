/*
 * Declares an interface with no members.
 */
package android;

public interface MarkerInterface3 {
}
