/*
 * Single-method contract for objects that can be told to finish.
 */
package android;

public interface Finishable {
    void finish();
}
