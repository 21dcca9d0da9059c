/*
 * An empty marker interface that declares no members.
 */
package android;

public interface OpaqueMarker {
}
