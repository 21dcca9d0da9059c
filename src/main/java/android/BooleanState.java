/*
 * Interface reporting two separate flags: whether something is active and whether it is enabled.
 */
package android;

public interface BooleanState {
    boolean isActive();

    boolean isEnabled();
}
