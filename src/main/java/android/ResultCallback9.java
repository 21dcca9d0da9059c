/*
 * Callback pairing a failure handler with a success handler that returns a value.
 */
package android;

public interface ResultCallback9 {
    void onError2(Failure failure);

    Object onSuccess(Object result);
}
