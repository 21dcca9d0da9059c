/*
 * Immutable set kept in two caller-supplied arrays: elements holds the members for copying,
 * iteration and the list view, and table is an open-addressed hash table that contains searches by
 * linear probing. Hash code and size arrive precomputed and are returned as stored. Iteration goes
 * through a list view over elements that is built on first use and cached in the inherited
 * cachedList field.
 */
package android;

import java.util.Iterator;

public final class ImmutableHashedSet extends ImmutableCollectionBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty instance uses one zero-length array as both elements and table, so contains
     * returns false without hashing.
     */
    public static final ImmutableHashedSet EMPTY = new ImmutableHashedSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int tableMask;
    public final transient int size;

    /**
     * The arrays are stored by reference, not copied, so the caller must not change them after
     * construction.
     */
    public ImmutableHashedSet(Object[] elements, int hashCode, Object[] table, int tableMask, int size) {
        super(1);
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.tableMask = tableMask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] objectArray) {
        int n = this.size;
        System.arraycopy(this.elements, 0, objectArray, 0, n);
        return n;
    }

    @Override
    public final int elementCount() {
        return this.size;
    }

    @Override
    public final boolean contains(Object object) {
        if (object != null && this.table.length != 0) {
            int n = FieldUpdaterBase.smear(object.hashCode());
            while (true) {
                Object object2;
                // Linear probing: each miss moves to the next slot and the mask wraps the index.
                // For example, with tableMask 7, a probe at 7 continues at 8 & 7 = 0. A null slot
                // ends the search with false, so a lookup for an absent value needs at least one
                // null slot in the table to stop.
                if ((object2 = this.table[n &= this.tableMask]) == null) {
                    return false;
                }
                if (object2.equals(object)) break;
                ++n;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Iterator iterator() {
        // The list view is built once and cached.
        ImmutableArrayBase list = this.cachedList;
        if (list == null) {
            list = asList();
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    public final ImmutableArrayBase asList() {
        // The list view covers only the first size entries of elements.
        return ImmutableArrayBase.asImmutableList(this.size, this.elements);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
