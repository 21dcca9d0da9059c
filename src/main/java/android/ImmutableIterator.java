/*
 * A read-only list iterator over an ImmutableSet that moves a cursor index between 0 and the size
 * read at construction. next returns the element at the cursor and then advances. previous steps
 * back first and then returns, so calling next and then previous yields the same element twice.
 * add and set always throw UnsupportedOperationException.
 */
package android;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableIterator extends IndexedIteratorBase implements ListIterator {
    public final ImmutableSet list;
    public final int size;
    public int index;

    public ImmutableIterator(ImmutableSet list, int index) {
        super(0);
        int size = list.size();
        // The start index is checked against the size before any field is assigned.
        FieldUpdaterBase.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if (this.index < this.size) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean hasPrevious() {
        boolean result;
        if (this.index > 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        // Example: with index 2 and size 3, this returns get(2) and leaves index at 3, so hasNext
        // becomes false.
        this.index = i + 1;
        return this.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Example: from index 3 this moves to 2 and returns get(2), the element the last next call
        // returned.
        int i = this.index - 1;
        this.index = i;
        return this.get(i);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
