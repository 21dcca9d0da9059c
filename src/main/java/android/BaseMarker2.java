/*
 * Abstract base that implements SessionBinder and declares no members of its own.
 */
package android;

public abstract class BaseMarker2 implements SessionBinder {
}
