/*
 * Declares a callback that receives a single String result.
 */
package android;

public interface StringCallback {
    
    abstract void onResult(String result);
}
