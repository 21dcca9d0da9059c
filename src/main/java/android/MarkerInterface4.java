/*
 * Empty marker interface that declares nothing for implementers to provide.
 */
package android;

public interface MarkerInterface4 {
}
