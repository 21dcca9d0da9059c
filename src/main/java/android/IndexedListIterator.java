/*
 * Read-only ListIterator over an ImmutableArrayBase that moves an index cursor and fetches each
 * element with list.get. The size is captured once at construction, so hasNext and hasPrevious
 * test against that snapshot. set and add throw UnsupportedOperationException.
 */
package android;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends IteratorBase implements ListIterator {

    /** The element count of the list this iterator is iterating over. */
    public final int size;

    /** The index of the next element that {@link #next} will return. */
    public int position;

    /**
     * The list being walked; every element access goes through getElement to its get method.
     */
    public final ImmutableArrayBase list;

    public IndexedListIterator(ImmutableArrayBase list, final int index) {
        super(3);

        int size = list.size();
        // The starting index is validated against the size before any field is assigned.
        ResultUtils.checkPositionIndex(index, size);
        this.size = size;
        this.position = index;
        this.list = list;
    }

    public final Object getElement(int index) {
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as ListIterator requires.
        return position - 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element under the cursor and then advances; for example, at
        // position 2, next returns element 2 and leaves the cursor at 3.
        return getElement(position++);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement moves the cursor back first, so alternating next and previous return the
        // same element; for example, at position 3, previous returns element 2 and leaves the
        // cursor at 2.
        return getElement(--position);
    }

    @Override
    public final void set(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object value) {
        throw new UnsupportedOperationException();
    }
}
