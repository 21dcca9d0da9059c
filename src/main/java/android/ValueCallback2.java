/*
 * Single-method callback that receives one untyped value.
 */
package android;

public interface ValueCallback2 {
    public void accept(Object obj);
}
