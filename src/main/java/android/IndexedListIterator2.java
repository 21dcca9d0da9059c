/*
 * Read-only ListIterator over an ImmutableList3 that moves a cursor between element indexes; add
 * and set throw UnsupportedOperationException. The list size is read once in the constructor and
 * bounds the cursor from then on.
 */
package android;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator2 extends ListIteratorBase implements ListIterator {
    public final int size;
    public final ImmutableList3 list;
    public int position;

    public IndexedListIterator2(ImmutableList3 immutableList3, int i) {
        super(2);
        final int size = immutableList3.size();
        // Accepts any start from 0 to size inclusive, so starting at size begins at the end for
        // backward iteration.
        Preconditions2.checkPositionIndex(i, size);
        this.size = size;
        this.position = i;
        this.list = immutableList3;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(final int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    /**
     * Returns the element at the cursor and then advances it; previous does the reverse, so with
     * size 3 and cursor 3, previous() returns index 2 and leaves the cursor at 2.
     */
    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        final int position = this.position;
        this.position = position + 1;
        return this.elementAt(position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.elementAt(--this.position);
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.position - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
