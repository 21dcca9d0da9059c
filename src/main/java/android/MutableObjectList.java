/*
 * Growable, array-backed list of objects that extends vY1 with random access. Each mutating method
 * calls the inherited i() first and bumps modCount after the change. elements[0, size) holds the
 * live entries, and the rest of the array is spare capacity. c(n) returns a copy with capacity n
 * and the same size, built with true for the superclass flag. EMPTY is a zero-length instance
 * built with false.
 */
package android;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends vY1 implements RandomAccess {
    public static final MutableObjectList EMPTY = new MutableObjectList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public MutableObjectList(Object[] array, int i, boolean z) {
        super(z);
        this.elements = array;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        i();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(e00.e(i, this.size, "Index:", ", Size:"));
        }
        int currentSize = this.size;
        Object[] array = this.elements;
        // With spare room, the tail from i shifts right by one in place; size 3, capacity 5,
        // insert at 1 moves slots 1..2 to 2..3.
        if (currentSize < array.length) {
            System.arraycopy(array, i, array, i+1, currentSize - i);
        } else {
            // For a full array, a new array sized by Ia0.g is allocated, and the contents are
            // copied in two passes around the gap at i.
            Object[] grown = new Object[Ia0.g(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = obj;
        this.size++;
        modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(e00.e(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final GZ1 c(int i) {
        // A capacity below size would cut off live elements, so it is rejected.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] copy = Arrays.copyOf(this.elements, i);
        return new MutableObjectList(copy, this.size, true);
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        i();
        checkIndex(i);
        Object[] array = this.elements;
        Object obj = array[i];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise every element after i moves left by
        // one.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, (currentSize - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        i();
        checkIndex(i);
        Object[] array = this.elements;
        Object previous = array[i];
        array[i] = obj;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        i();
        int currentSize = this.size;
        Object[] array = this.elements;
        if (currentSize == array.length) {
            // Growth is size*3/2+1: capacity 0 becomes 1, 2 becomes 4, and 10 becomes 16, so even
            // an empty array grows.
            this.elements = Arrays.copyOf(array, (currentSize * 3) / 2 + 1);
        }
        Object[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        modCount++;
        return true;
    }
}
