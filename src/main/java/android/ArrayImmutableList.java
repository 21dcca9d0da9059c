/*
 * Immutable collection backed by an element array plus a separate open-addressed hash table that
 * is used only for membership tests. The size, hash code and table mask are supplied by the caller
 * and stored as given. Iteration and sublists go through asList() and ImmutableArrayList over the
 * same elements array.
 */
package android;

public final class ArrayImmutableList extends ImmutableCollection {

    public static final Object[] EMPTY_ELEMENTS = new Object[0];

    /**
     * Shared empty instance. Its hash table has zero length, so contains answers false without
     * probing.
     */
    public static final ArrayImmutableList EMPTY =
            new ArrayImmutableList(EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS, 0, 0);

    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int size;

    public ArrayImmutableList(
            Object[] elements, int hashCode, Object[] hashTable, int hashMask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // Copies the first size elements into dst starting at offset and returns the next free
        // index. For example, offset 2 with size 3 fills dst[2..4] and returns 5.
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalArrayLength() {
        return size;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean contains(Object target) {
        if (target == null || hashTable.length == 0) {
            return false;
        }
        // Linear probing through the hash table until an empty slot is reached.
        int smearedHash = AdsConstants.smear(target);
        // The loop ends only on an empty slot or an equal element, so the table must keep at least
        // one null slot. With hashMask 7 and a smeared hash of 13, probing starts at slot 5, then
        // goes to 6, 7, 0 and so on.
        for (int i = smearedHash; ; i++) {
            i &= hashMask;
            Object candidate = hashTable[i];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableArrayList subList() {
        return ImmutableArrayList.asImmutableList(size, elements);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final boolean isHashed() {
        return false;
    }
}
