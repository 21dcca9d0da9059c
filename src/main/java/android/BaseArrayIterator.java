/*
 * Base for read-only iterators over an Object array: hasNext compares index against size, and
 * remove always throws UnsupportedOperationException.
 */
package android;

import java.util.Iterator;

public abstract class BaseArrayIterator implements Iterator, EmptyMarker5 {
    public Object[] buffer = MapNode.EMPTY.entries;
    public int size;
    public int index;

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
