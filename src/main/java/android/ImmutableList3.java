/*
 * Base class for read-only, random-access lists. The static factories pass their element arrays
 * through ErrorHandler.requireNonNullElements and wrap them in ProtoConfig3. All read methods here
 * rely only on size() and get(int) from subclasses. Every zero-length input resolves to the single
 * ProtoConfig3.EMPTY, and every mutator throws UnsupportedOperationException. equals and hashCode
 * follow the java.util.List contracts, so these lists match any List that holds the same elements
 * in the same order.
 */
package android;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList3 extends FixedArrayCollection implements List, RandomAccess {
    /**
     * A single iterator at position 0 over EMPTY. listIterator returns it for every empty list
     * instead of allocating a new one.
     */
    public static final IndexedListIterator2 EMPTY_LIST_ITERATOR = new IndexedListIterator2(ProtoConfig3.EMPTY, 0);

    /**
     * A count of 0 maps to the shared EMPTY whatever array is passed. Otherwise the array and
     * count are handed to ProtoConfig3 without copying here, so callers below pass arrays they
     * built or cloned themselves.
     */
    public static ProtoConfig3 construct(int i, Object[] objArr) {
        if (i == 0) {
            return ProtoConfig3.EMPTY;
        }
        return new ProtoConfig3(objArr, i);
    }

    /**
     * A FixedArrayCollection supplies its own immutable view, which is rebuilt only when
     * isCompact() is true. Any other collection is snapshotted with toArray() and null-checked
     * before wrapping.
     */
    public static ImmutableList3 copyOf(Collection collection) {
        if (collection instanceof FixedArrayCollection) {
            ImmutableList3 list = ((FixedArrayCollection) collection).asImmutableList();
            if (list.isCompact()) {
                // By the Collection.toArray(T[]) contract, passing the zero-length EMPTY_ARRAY
                // makes toArray allocate a new array of exactly the right size.
                Object[] objArr = list.toArray(FixedArrayCollection.EMPTY_ARRAY);
                list = construct(objArr.length, objArr);
            }
            return list;
        }
        Object[] objArr = collection.toArray();
        ErrorHandler.requireNonNullElements(objArr.length, objArr);
        return construct(objArr.length, objArr);
    }

    /**
     * The empty case returns EMPTY before any cloning. Otherwise the shallow clone keeps later
     * writes to the caller's array out of the new list.
     */
    public static ProtoConfig3 copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return ProtoConfig3.EMPTY;
        }
        Object[] copy = (Object[]) objArr.clone();
        ErrorHandler.requireNonNullElements(copy.length, copy);
        return construct(copy.length, copy);
    }

    /**
     * Fixed-arity factories build a fresh array themselves, so no defensive copy is needed.
     */
    public static ProtoConfig3 ofOne(Object obj) {
        Object[] objArr = {obj};
        ErrorHandler.requireNonNullElements(1, objArr);
        return construct(1, objArr);
    }

    public static ProtoConfig3 ofTwo(Object first, Object second) {
        Object[] objArr = {first, second};
        ErrorHandler.requireNonNullElements(2, objArr);
        return construct(2, objArr);
    }

    public static ProtoConfig3 ofFive(Long e1, Long e2, Long e3, Long e4, Long e5) {
        Object[] objArr = {e1, e2, e3, e4, e5};
        ErrorHandler.requireNonNullElements(5, objArr);
        return construct(5, objArr);
    }

    /**
     * For an empty list, only an index that passes checkIndex against size 0 reaches the shared
     * EMPTY_LIST_ITERATOR.
     */
    @Override
    public final IndexedListIterator2 listIterator(int index) {
        Preconditions2.checkIndex(index, size());
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new IndexedListIterator2(this, index);
    }

    /**
     * Writes this list's elements into objArr starting at offset i and returns the next free
     * offset. For example, size 3 with i=2 fills slots 2..4 and returns 5. objArr must have room
     * for i+size elements, or ArrayIndexOutOfBoundsException is thrown.
     */
    @Override // android.FixedArrayCollection
    public int copyElements(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override // java.util.List
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Delegates to indexOf, so contains(null) is false without any scan.
     */
    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // android.FixedArrayCollection
    public final ImmutableList3 asImmutableList() {
        return this;
    }

    /**
     * Accepts any List, not only ImmutableList3, and a size mismatch returns false early.
     * RandomAccess lists are compared index by index; other lists are walked with two iterators.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!CurveFitter.objectsEqual(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        // Each round first asks whether this list is exhausted; if so, the lists are equal only if
        // the other list is exhausted too. The loop goes on while the other list has an element
        // and the pair matches, and falls through to false on a mismatch or when the other list
        // ends first.
        do {
            if (!it.hasNext()) {
                return !it2.hasNext();
            }
        } while (it2.hasNext() && CurveFitter.objectsEqual(it.next(), it2.next()));
        return false;
    }

    @Override // android.FixedArrayCollection
    public final ReadOnlyIterator listIterator2() {
        return listIterator(0);
    }

    /**
     * Uses the List.hashCode formula, starting at 1 and computing 31*h + element hash with int
     * wraparound, so equal lists of any implementation hash alike. For example, Integers [1,2]
     * give 31*1+1=32, then 32*31+2=994. A null element would throw NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = ((i * 31) + get(i2).hashCode()) | 0;
        }
        return i;
    }

    /**
     * A null probe returns -1 at once. Otherwise obj.equals is called on each element, and the
     * first match wins.
     */
    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Scans from the last index down, so for duplicates the highest matching index is returned.
     */
    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * After checkRange, a full-length range returns this and a zero-length range returns EMPTY.
     * Any other range becomes an ImmutableSubList starting at i with length i2-i; for example,
     * size 5 with subList(1,4) gives offset 1 and length 3.
     */
    @Override // java.util.List
    public ImmutableList3 subList(int i, int i2) {
        Preconditions2.checkRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ProtoConfig3.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
