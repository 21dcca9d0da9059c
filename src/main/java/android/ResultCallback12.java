/*
 * Declares a single-method callback that receives one ResultValue through onResult.
 */
package android;

public interface ResultCallback12 {
    void onResult(ResultValue value);
}
