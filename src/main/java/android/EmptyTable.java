/*
 * Holds one shared LongSparseMap built from zero and two empty arrays.
 */
package android;

public abstract class EmptyTable {
    public static final LongSparseMap EMPTY = new LongSparseMap(0, new long[0], new Object[0]);
}
