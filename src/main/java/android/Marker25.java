/*
 * Declares no members, so any class can implement it as a pure type tag.
 */
package android;

public interface Marker25 {
}
