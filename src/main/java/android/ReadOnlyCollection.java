/*
 * Abstract collection that can only be read: every mutator throws UnsupportedOperationException in
 * both modes. Subclasses supply size, iterator and finishArray. toArray either copies a slice of
 * an array the subclass exposes, or allocates an array of the caller's component type and has
 * finishArray fill it. mode decides whether backingArray or alternateArray is the source of that
 * copy, and which shared empty array toArray() starts from. In every other method both branches do
 * the same thing.
 */
package android;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {

    /**
     * Zero-length starting arrays for toArray(). They only fix the result's runtime type as
     * Object[].
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final Object[] EMPTY_ARRAY_ALT = new Object[0];

    // Writes the elements into the given array.
    public abstract int finishArray(Object[] array);

    // Picks which of the two variants of this collection is in use.
    public final int mode;

    public ReadOnlyCollection(int mode) {
        this.mode = mode;
    }

    /**
     * Returns null unless overridden, which makes toArray allocate a new array and call
     * finishArray. A subclass that returns its storage here lets toArray copy the range from
     * startIndex to endIndex instead.
     */
    public Object[] backingArray() {
        return null;
    }

    public Object[] alternateArray() {
        return null;
    }

    @Override
    public final boolean add(Object obj) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Throws unless overridden. toArray calls it only after the source array turns out to be
     * non-null, so a subclass that exposes an array must also override both index methods.
     */
    public int endIndex() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int startIndex() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (mode) {
            case 0:
                // Spliterators.spliterator uses this collection's iterator and size() and adds
                // SIZED and SUBSIZED to the flags passed in.
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (mode) {
            case 0:
                return toArray(EMPTY_ARRAY);
            default:
                return toArray(EMPTY_ARRAY_ALT);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (mode) {
            case 0:
                // Calling getClass makes a null argument fail at once with NullPointerException.
                array.getClass();
                int size = size();
                int length = array.length;
                // Example: with size 5 and a caller array of length 2, a non-null backing array is
                // copied from startIndex to endIndex as an array of the argument's type. Otherwise
                // a new array of length 5 with the same component type is made.
                if (length < size) {
                    Object[] backing = backingArray();
                    if (backing != null) {
                        return Arrays.copyOfRange(backing, startIndex(), endIndex(), array.getClass());
                    }
                    // Shrinking to length zero first means the next copyOf returns a new array
                    // whose slots are all null, rather than a copy of the caller's elements.
                    if (length != 0) {
                        array = Arrays.copyOf(array, 0);
                    }
                    array = Arrays.copyOf(array, size);
                } else if (length > size) {
                    // If the caller's array is longer than the collection, the slot just after the
                    // last element is set to null. For example, size 3 in a length-5 array sets
                    // index 3 to null.
                    array[size] = null;
                }
                // The array that finishArray fills is the one returned, which may be the caller's
                // own array.
                finishArray(array);
                return array;
            // Same steps as mode 0, but alternateArray is the copy source.
            default:
                array.getClass();
                int size2 = size();
                int length2 = array.length;
                if (length2 < size2) {
                    Object[] alternate = alternateArray();
                    if (alternate != null) {
                        return Arrays.copyOfRange(alternate, startIndex(), endIndex(), array.getClass());
                    }
                    if (length2 != 0) {
                        array = Arrays.copyOf(array, 0);
                    }
                    array = Arrays.copyOf(array, size2);
                } else if (length2 > size2) {
                    array[size2] = null;
                }
                finishArray(array);
                return array;
        }
    }
}
