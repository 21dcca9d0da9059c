/*
 * Abstract read-only collection: the six mutators it overrides throw
 * UnsupportedOperationException, and subclasses supply size, contains, element copying and the two
 * iterators. toArray fills arrays through copyElements. When a subclass exposes a backing array
 * with start and end bounds and a larger array is needed, toArray copies that range directly
 * instead. spliterator reports a fixed set of characteristics over this collection.
 */
package android;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedArrayCollection extends AbstractCollection implements Serializable {

    /**
     * Returning null makes toArray fall back to copyElements; a subclass that returns its array
     * must also override getStart and getEnd, which throw otherwise.
     */
    public Object[] getBackingArray() {
        return null;
    }

    /**
     * Writes the elements into dest starting at offset; toArray ignores the returned int.
     */
    public abstract int copyElements(int offset, Object[] dest);

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isCompact();

    @Override
    public final Spliterator spliterator() {
        // 1296 is IMMUTABLE | NONNULL | ORDERED (1024 + 256 + 16); Spliterators.spliterator adds
        // SIZED and SUBSIZED itself, based on the collection's size.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        // Passing the shared empty array makes toArray(Object[]) allocate an Object[] of exactly
        // size() elements; for an empty collection, the shared empty array itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    public abstract ImmutableList3 iterator2();

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    public abstract IteratorBase listIterator2();

    @Override
    public final Object[] toArray(Object[] ts) {
        // The getClass call only forces a NullPointerException when ts is null.
        ts.getClass();
        int size = size();
        int length = ts.length;
        if (length < size) {
            Object[] array = getBackingArray();
            if (array != null) {
                return Arrays.copyOfRange(array, getStart(), getEnd(), ts.getClass());
            }
            // A non-empty ts is first cut to length 0, so Arrays.copyOf produces a fresh all-null
            // array of ts's runtime type for copyElements to fill; for example, a String[2] and 5
            // elements give a new String[5].
            Object[] copyOf = length != 0 ? Arrays.copyOf(ts, 0) : ts;
            ts = Arrays.copyOf(copyOf, size);
        } else if (length > size) {
            // When ts is larger than needed, the slot right after the last element is set to null,
            // as Collection.toArray requires; for example, size 3 in a length-5 array nulls index
            // 3 and leaves index 4 as it was.
            ts[size] = null;
        }
        copyElements(0, ts);
        return ts;
    }

    public static final Object[] EMPTY_ARRAY = {};
}
