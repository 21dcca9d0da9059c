/*
 * Mutable holder pairing an int with a float, both starting at zero.
 */
package android;

public final class IntFloatPair {
    public float floatValue;

    public int intValue;
}
