/*
 * Enum of three selection states, in ordinal order REGULAR, SELECTED, ERROR.
 */
package android;

public enum SelectionState {
    REGULAR,
    SELECTED,
    ERROR
}
