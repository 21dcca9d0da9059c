/*
 * Lists four visibility phases: two in transition (hiding, showing) and two settled.
 */
package android;

public enum VisibilityState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
