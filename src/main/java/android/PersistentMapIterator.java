/*
 * Iterates a persistent map builder's entries by delegating to a MapEntryIterator. hasNext, next
 * and remove all forward to it.
 */
package android;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PersistentMapIterator implements Iterator, EmptyMarker5 {
    public final MapEntryIterator iterator;

    public PersistentMapIterator(PersistentMapBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Eight EntryArrayIterator instances are created up front, each linked back to this
        // iterator, and handed to the MapEntryIterator.
        BaseArrayIterator[] iterators = new BaseArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new EntryArrayIterator(this);
        }
        this.iterator = new MapEntryIterator(builder, iterators);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (Map.Entry) this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
    }
}
