/*
 * Listener called with a boolean when a state changes.
 */
package android;

public interface StateListener2 {
    void onStateChanged(boolean z);
}
