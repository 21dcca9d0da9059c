/*
 * Walks a RingArray from a start index up to an exclusive end. Each logical index is translated
 * through wrapIndex into the backing items array, and removal is refused.
 */
package android;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, EmptyMarker5 {
    public final RingArray array;

    public ReadOnlyIterator(int index, int size, RingArray array) {
        this.size = size;
        this.array = array;
        this.index = index;
    }

    public int index;
    public final int size;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return index < size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // An exhausted iterator returns null rather than throwing, so a null result may mean
        // either the end or a stored null element.
        if (!hasNext()) {
            return null;
        }
        RingArray vector = array;
        int i = index;
        // index counts logical positions. For example, start 2 and size 4 read logical positions 2
        // and 3, each mapped through wrapIndex.
        Object element = vector.items[vector.wrapIndex(i)];
        index = i + 1;
        return element;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
