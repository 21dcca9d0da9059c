/*
 * Callback interface that receives a CurveFitter through onResult.
 */
package android;

public interface ResultCallback14 {
    void onResult(CurveFitter y5);
}
