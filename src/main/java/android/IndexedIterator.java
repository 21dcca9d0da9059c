/*
 * Iterates by index over an O8 map or a Q8 set, reading the size once at construction. kind
 * selects what each index yields: 0 and 1 use two O8 accessors, and 2 reads the set's array
 * directly. remove deletes the last returned element and steps index and size back, so iteration
 * goes on at the next element.
 */
package android;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public boolean canRemove;
    public int kind;
    public int index;
    public int size;
    public Object source;

    public IndexedIterator(int i) {
        this.size = i;
    }

    /**
     * kind is expected to be 0 or 1 here, and it selects which O8 accessor getElement uses.
     */
    public IndexedIterator(O8 map, int i) {
        this(map.d);
        this.kind = i;
        this.source = map;
    }

    public IndexedIterator(Q8 set) {
        this(set.d);
        this.kind = 2;
        this.source = set;
    }

    public final Object getElement(int i) {
        switch (this.kind) {
            case 0:
                return ((O8) this.source).h(i);
            case 1:
                return ((O8) this.source).m(i);
            default:
                return ((Q8) this.source).c[i];
        }
    }

    public final void removeAt(int i) {
        switch (this.kind) {
            case 0:
                ((O8) this.source).k(i);
                return;
            case 1:
                ((O8) this.source).k(i);
                return;
            default:
                ((Q8) this.source).h(i);
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = getElement(this.index);
        this.index++;
        this.canRemove = true;
        return element;
    }

    @Override
    public final void remove() {
        // remove is allowed once for each call to next().
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        // Deleting at index-1 shifts later elements down, so index must step back or one element
        // is skipped. For example, after next() returns element 2, index is 3; remove deletes slot
        // 2 and index becomes 2.
        this.index--;
        removeAt(this.index);
        this.size--;
        this.canRemove = false;
    }
}
