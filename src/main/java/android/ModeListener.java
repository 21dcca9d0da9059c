/*
 * Receiver for an active flag and an integer mode, each set separately.
 */
package android;

public interface ModeListener {
    void setActive(boolean active);

    void setMode(int mode);
}
