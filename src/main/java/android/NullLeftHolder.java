/*
 * Holds one shared lazy value built by ActivityHelper.lazy from NullSupplier.NULL_LEFT.
 */
package android;

public abstract class NullLeftHolder {
    public static final LazyValue nullLeft = ActivityHelper.lazy(NullSupplier.NULL_LEFT);
}
