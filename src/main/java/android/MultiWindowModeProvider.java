/*
 * Lets callers register and unregister listeners for multi-window mode changes.
 */
package android;

public interface MultiWindowModeProvider {
    void addOnMultiWindowModeChangedListener(
            MultiWindowModeListener listener);

    void removeOnMultiWindowModeChangedListener(
            MultiWindowModeListener listener);
}
