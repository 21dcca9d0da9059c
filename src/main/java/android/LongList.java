/*
 * Growable list of primitive longs: add appends into values and doubles the array when it is full,
 * and get or getSafe read back within the logical size. The type chosen at construction selects
 * among switch branches whose bodies are identical, so every type starts with capacity 32 and
 * grows the same way.
 */
package android;

import java.util.Arrays;

public final class LongList {
    /**
     * Count of stored elements; slots of values from size upward are spare capacity.
     */
    public int size;
    public long[] values;
    public final int type;

    public LongList(int type) {
        this.type = type;
        switch (type) {
            default: {
                this.values = new long[32];
                return;
            }
            case 1: {
                this.values = new long[32];
                return;
            }
            case 2: 
        }
        this.values = new long[32];
    }

    public void add(long value) {
        switch (this.type) {
            case 0: {
                int size = this.size;
                long[] array = this.values;
                // Capacity starts at 32, so the 33rd add copies into a 64-slot array and the 65th
                // into a 128-slot one.
                if (size == array.length) {
                    this.values = Arrays.copyOf(array, size * 2);
                }
                this.values[this.size++] = value;
                return;
            }
            default: {
                int size = this.size;
                long[] array = this.values;
                if (size == array.length) {
                    this.values = Arrays.copyOf(array, size * 2);
                }
                this.values[this.size++] = value;
                return;
            }
        }
    }

    public long get(int index) {
        switch (this.type) {
            case 0:
                // Bounds are checked against size, not values.length, so index 5 fails on a list
                // of 3 even though the array has 32 slots.
                if (index < 0 || index >= this.size) {
                    throw new IndexOutOfBoundsException(TextBuilders.startWithInt(index, "Invalid index ", ", size is ").append(this.size).toString());
                }
                return this.values[index];
            default:
                if (index < 0 || index >= this.size) {
                    throw new IndexOutOfBoundsException(TextBuilders.startWithInt(index, "Invalid index ", ", size is ").append(this.size).toString());
                }
                return this.values[index];
        }
    }

    public long getSafe(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(CommonHelpers.joinTwoInts(index, this.size, "Invalid index ", ", size is "));
        }
        return this.values[index];
    }
}
