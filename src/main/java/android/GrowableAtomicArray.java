/*
 * An array of references addressed by index, where each slot is atomic. When set writes past the
 * end, the array grows by copying into a larger one.
 */
package android;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    /**
     * Growth replaces this whole array, and volatile makes the replacement visible to readers on
     * other threads.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        // An index past the end reads as null instead of throwing, but a negative index still
        // throws.
        return index < current.length() ? current.get(index) : null;
    }

    public final void set(int index, ValueItem value) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
        } else {
            // The new length is the larger of double the old length and index + 1. For length 4,
            // index 5 gives 8 and index 9 gives 10. A zero-length array takes index + 1.
            AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(index + 1 < length * 2 ? length * 2 : index + 1);

            for (int i = 0; i < length; ++i) {
                grown.set(i, current.get(i));
            }

            grown.set(index, value);
            this.array = grown;
        }
    }

    public final int size() {
        // This is the current capacity, not the number of slots that have been set.
        return this.array.length();
    }
}
