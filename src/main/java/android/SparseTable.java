/*
 * Immutable record of a start index, an end index and a SparseArray of entries.
 */
package android;

import android.util.SparseArray;

public final class SparseTable {
    public final SparseArray entries;
    public final int endIndex;
    public final int startIndex;

    /**
     * Arguments come as start index, end index, then entries.
     */
    public SparseTable(int i, int i2, SparseArray sparseArray) {
        this.startIndex = i;
        this.endIndex = i2;
        this.entries = sparseArray;
    }
}
