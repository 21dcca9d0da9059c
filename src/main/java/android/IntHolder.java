/*
 * A mutable holder for a single int value that callers read and change.
 */
package android;

public final class IntHolder {
    public int value;
}
