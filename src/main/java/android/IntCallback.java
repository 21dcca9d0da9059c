/*
 * A callback that receives a single int value.
 */
package android;

public interface IntCallback {

    void accept(int value);
}
