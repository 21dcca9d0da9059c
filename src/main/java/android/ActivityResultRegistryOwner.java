/*
 * Single-method interface whose implementers return an F2 from getActivityResultRegistry.
 */
package android;

public interface ActivityResultRegistryOwner {
    F2 getActivityResultRegistry();
}
