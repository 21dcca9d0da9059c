/*
 * Holds a shared static array of three fixed integer resource ids; the array contents can still be
 * changed.
 */
package android;

public abstract class ResourceIds {
    public static final int[] ids = new int[]{2130968810, 2130968992, 2130969917};
}
