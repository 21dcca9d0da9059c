/*
 * Contract for an object that reports its state, accepts listeners and releases.
 */
package android;

public interface StateHolder {
    int getState();

    void register(StateListener listener);

    void release();
}
