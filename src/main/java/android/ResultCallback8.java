/*
 * Callback interface that receives one result object of any type.
 */
package android;

public interface ResultCallback8 {
    void onResult(Object obj);
}
