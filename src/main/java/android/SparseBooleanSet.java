/*
 * Wraps a SparseBooleanArray and compares instances by their keys. On SDK 24 and later, equality
 * and hashing delegate to the array. Earlier versions compare sizes and keys in index order and
 * hash the key sequence, without looking at the boolean values.
 */
package android;

import android.util.SparseBooleanArray;

public final class SparseBooleanSet {

    public final SparseBooleanArray values;

    public SparseBooleanSet(SparseBooleanArray keys) {
        this.values = keys;
    }

    public final int keyAt(int i) {
        SparseBooleanArray sparseBooleanArray = this.values;
        // The index is bounds-checked against the array size before the key is read.
        Checks.checkIndex(i, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBooleanSet)) {
            return false;
        }
        SparseBooleanSet other = (SparseBooleanSet) obj;
        int i = DataConfig.SDK_INT;
        SparseBooleanArray sparseBooleanArray = this.values;
        if (i >= 24) {
            return sparseBooleanArray.equals(other.values);
        }
        if (sparseBooleanArray.size() != other.values.size()) {
            return false;
        }
        // Keys are compared position by position, which works because SparseBooleanArray keeps its
        // keys in ascending order.
        for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
            if (keyAt(i2) != other.keyAt(i2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = DataConfig.SDK_INT;
        SparseBooleanArray sparseBooleanArray = this.values;
        if (i >= 24) {
            return sparseBooleanArray.hashCode();
        }
        int size = sparseBooleanArray.size();
        for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
            // The hash starts from the size and folds in each key with multiplier 31. For example,
            // keys 2 and 5 give (2*31+2)*31+5 = 1989.
            size = (size * 31) + keyAt(i2);
        }
        return size;
    }
}
