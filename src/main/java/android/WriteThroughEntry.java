/*
 * Map entry taken from a LinkedMapIterator's current entry that keeps its own copy of the key and
 * value. setValue writes through to the iterator's map and updates the copy, but first compares
 * the map's modCount with the count the iterator expects and throws
 * ConcurrentModificationException when they differ.
 */
package android;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WriteThroughEntry implements Map.Entry, MutableEntry {
    public final Object key;
    public Object value;
    public final LinkedMapIterator owner;

    public WriteThroughEntry(LinkedMapIterator linkedMapIterator) {
        this.owner = linkedMapIterator;
        final Map.Entry current = linkedMapIterator.current;
        // The iterator must be positioned on an entry; a null current entry throws
        // NullPointerException here.
        Intrinsics.checkNotNull(current);
        this.key = current.getKey();
        final Map.Entry current2 = linkedMapIterator.current;
        Intrinsics.checkNotNull(current2);
        this.value = current2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (this.owner.map.modState().modCount != this.owner.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // The old value returned is this entry's copy, not a fresh read from the map.
        final Object value = this.value;
        this.owner.map.put(this.key, newValue);
        this.value = newValue;
        return value;
    }
}
