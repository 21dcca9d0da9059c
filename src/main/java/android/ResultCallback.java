/*
 * Callback with a single method that receives a Timeline result.
 */
package android;

public interface ResultCallback {
    void onResult(Timeline timeline);
}
