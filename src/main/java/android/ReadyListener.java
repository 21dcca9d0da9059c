/*
 * Callback with a single no-argument method called to signal readiness.
 */
package android;

public interface ReadyListener {
    void onReady();
}
