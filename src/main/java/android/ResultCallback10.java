/*
 * A callback that receives a result object together with a ResultContinuation.
 */
package android;

public interface ResultCallback10 {
    void onResult(Object obj, ResultContinuation continuation);
}
