/*
 * Single-method callback interface that receives one untyped result object.
 */
package android;

public interface ResultCallback3 {
    void onResult(Object obj);
}
