/*
 * Read-only, random-access List base in which subclasses supply size and get, and every query,
 * comparison, hash and iterator here is built on those two calls. All mutators declared here throw
 * UnsupportedOperationException. Iteration goes through ImmutableListIterator, with one shared
 * iterator for empty lists, and sublists are built from the parent, an offset and a length.
 */
package android;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class AbstractImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator on an empty list allocates nothing; it walks the
     * empty array list from position 0.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableArrayList.EMPTY, 0);

    @Override
    public int finishArray(Object[] objArr) {
        // Copies elements 0 to size-1 into the front of objArr and returns how many were written;
        // objArr must hold at least size() slots or the store throws
        // ArrayIndexOutOfBoundsException.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Index access is used only when the other list is RandomAccess; otherwise both
                // lists are walked by iterator, and the final hasNext check rejects a list that
                // reports the same size but yields more elements.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object obj2 = get(i);
                        Object obj3 = list.get(i);
                        if (!(obj2 == obj3 || (obj2 != null && obj2.equals(obj3)))) {
                            z = false;
                            break;
                        }
                    }
                    return z;
                }
                ImmutableListIterator listIterator = listIterator(0);
                Iterator it = list.iterator();
                while (listIterator.hasNext()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object next = listIterator.next();
                    Object next2 = it.next();
                    if (!(next == next2 || (next != null && next.equals(next2)))) {
                        return false;
                    }
                }
                return !it.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode, so equal lists from other implementations hash alike:
            // for elements hashing to 2 and 5 the result is (1*31+2)*31+5 = 1028.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never reported as present, so contains(null) and lastIndexOf(null) give false
        // and -1.
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return -1;
            }
            if (obj.equals(get(i))) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public AbstractImmutableList(int i) {
        super(i);
    }

    @Override
    public AbstractImmutableList subList(int i, int i2) {
        CompatHelper.checkFromToIndex(i, i2, size());
        int i3 = i2 - i;
        // A full range returns this list and a zero-length range returns the shared empty list;
        // otherwise, for example, subList(2, 5) gives a sublist at offset 2 with length 3.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // Valid positions run from 0 to size inclusive, so on an empty list only position 0 passes
        // and gets the shared iterator.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(CompatHelper.badPositionMessage(i, size, "index"));
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new ImmutableListIterator(this, i);
        }
    }

    @Override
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

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
