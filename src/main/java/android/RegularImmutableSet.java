/*
 * Implements an immutable hash set kept in two arrays. elements holds the members in order for
 * iteration, copying and size, and hashTable is an open-addressed table used only by contains. The
 * hash code is stored precomputed. The iterator comes from a list view built on first use and kept
 * in cachedList.
 */
package android;

import java.util.Iterator;

public final class RegularImmutableSet extends AbstractImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final RegularImmutableSet EMPTY_SET = new RegularImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    /**
     * Masking is the only bounds step when probing, so this must be below the table length. With a
     * power-of-two table and mask length minus one, probes can reach every slot.
     */
    public final transient int hashMask;
    public final transient int elementCount;

    public RegularImmutableSet(Object[] elements, int hashCodeValue, Object[] hashTable, int hashMask, int elementCount) {
        super(0);
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.elementCount = elementCount;
    }

    @Override // android.AbstractImmutableSet
    public final int copyToArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.elementCount;
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override // android.AbstractImmutableSet
    public final int internalArrayEnd() {
        return this.elementCount;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Null is never a member, and an empty table answers false before any hashing.
        if (obj == null) {
            return false;
        }
        Object[] table = this.hashTable;
        if (table.length == 0) {
            return false;
        }
        // Hash-table probe: smeared hash, then linear probing until an empty slot
        int index = (int) (((long) Integer.rotateLeft(obj.hashCode() * (-862048943), 15)) * 461845907);
        // Probing stops at the first null slot, so the table must keep at least one null or a
        // search for an absent object never ends. Indexes wrap through the mask: with mask 7, a
        // probe at 7 moves to 8 and masks back to 0.
        while (true) {
            index &= this.hashMask;
            Object candidate = table[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(obj)) {
                return true;
            }
            index++;
        }
    }

    @Override // android.AbstractImmutableSet
    public final int internalArrayStart() {
        return 0;
    }

    @Override // android.AbstractImmutableSet
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // java.util.AbstractCollection, java.lang.Object
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override // java.util.AbstractCollection, java.util.Set
    public final Iterator iterator() {
        AbstractImmutableList list = this.cachedList;
        // The list view is built once and kept in cachedList, so later iterators reuse it.
        if (list == null) {
            list = createList();
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    public final ImmutableArrayList createList() {
        ImmutableListIterator emptyIterator = AbstractImmutableList.EMPTY_ITERATOR;
        int count = this.elementCount;
        // An empty set gets the shared ImmutableArrayList.EMPTY; otherwise the list is built over
        // elements and elementCount.
        return count == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(this.elements, count);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.elementCount;
    }
}
