/*
 * Callback with one no-argument method that signals some work has finished.
 */
package android;

public interface Callback6 {
    void onComplete();
}
