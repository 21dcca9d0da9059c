/*
 * Manages list fields stored inside message objects at raw offsets, read through UX0.d.i and
 * written back with UX0.r. d returns a list at the offset with room for capacity more elements,
 * swapping empty, unmodifiable, primitive or frozen lists for growable copies and storing the
 * replacement. a freezes the field, either in place or by storing an unmodifiable view. b merges
 * another message's list into this one, and c gets a writable list with room for 10.
 */
package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class D40 extends F40 {
    /**
     * Runtime class of an unmodifiable list wrapper, used to spot lists that a has already frozen
     * and that must be copied before they are written.
     */
    public static final Class c = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public static List d(int capacity, long offset, Object message) {
        List result;
        List list = (List) UX0.d.i(offset, message);
        // An empty list is replaced outright by a new one of the requested capacity, of a kind
        // matching the old list, and stored back.
        if (list.isEmpty()) {
            if (list instanceof VideoItemList) {
                list = new ProtoArrayList(capacity);
            } else if ((list instanceof ConfigMarker4) && (list instanceof MutableProtoList)) {
                list = ((MutableProtoList) list).mutableCopyWithCapacity(capacity);
            } else {
                list = new ArrayList(capacity);
            }
            UX0.r(message, offset, list);
            result = list;
        } else {
            Class cls = list.getClass();
            Class cls2 = c;
            // A frozen wrapper is copied into an ArrayList sized for old plus requested elements,
            // e.g. 3 elements and capacity 10 give room for 13.
            if (cls2.isAssignableFrom(cls)) {
                ArrayList arrayList2 = new ArrayList(list.size() + capacity);
                arrayList2.addAll(list);
                UX0.r(message, offset, arrayList2);
                result = arrayList2;
            } else if (list instanceof PrimitiveProtoList) {
                ProtoArrayList protoArrayList = new ProtoArrayList(list.size() + capacity);
                protoArrayList.addAll((PrimitiveProtoList) list);
                UX0.r(message, offset, protoArrayList);
                result = protoArrayList;
            } else {
                if ((list instanceof ConfigMarker4) && (list instanceof MutableProtoList)) {
                    MutableProtoList mutableProtoList = (MutableProtoList) list;
                    // A frozen list of this kind is replaced by a mutable copy; a still-mutable
                    // one, like any other list type, is returned unchanged.
                    if (!((BaseProtoList) mutableProtoList).isMutable) {
                        list = mutableProtoList.mutableCopyWithCapacity(list.size() + capacity);
                        UX0.r(message, offset, list);
                    }
                }
                result = list;
            }
        }
        return result;
    }

    @Override
    public final void a(long offset, Object message) {
        List listUnmodifiableList = (List) UX0.d.i(offset, message);
        if (listUnmodifiableList instanceof VideoItemList) {
            // A VideoItemList is replaced by its snapshot before being stored.
            listUnmodifiableList = ((VideoItemList) listUnmodifiableList).snapshot();
        } else {
            Class<?> cls = listUnmodifiableList.getClass();
            Class cls2 = c;
            if (!cls2.isAssignableFrom(cls)) {
                if ((listUnmodifiableList instanceof ConfigMarker4) && (listUnmodifiableList instanceof MutableProtoList)) {
                    BaseProtoList baseProtoList = (BaseProtoList) listUnmodifiableList;
                    // Frozen in place by clearing isMutable; returns early because the same list
                    // object stays in the field.
                    if (baseProtoList.isMutable) {
                        baseProtoList.isMutable = false;
                    }
                    return;
                }
                // Any other modifiable list is wrapped so later writes through it fail.
                listUnmodifiableList = Collections.unmodifiableList(listUnmodifiableList);
            }
        }
        UX0.r(message, offset, listUnmodifiableList);
    }

    @Override
    public final void b(Object message, long offset, Object other) {
        List list = (List) UX0.d.i(offset, other);
        // Asks d for room in this message's list equal to the size of the other message's list.
        List mutableList = d(list.size(), offset, message);
        int size = mutableList.size();
        int size2 = list.size();
        // If this message already had elements, the other's elements are appended, e.g. 2 plus 3
        // gives 5. If it had none, the other message's list object itself is stored in the field.
        if (size > 0 && size2 > 0) {
            mutableList.addAll(list);
        }
        if (size > 0) {
            list = mutableList;
        }
        UX0.r(message, offset, list);
    }

    @Override
    public final List c(long offset, Object message) {
        // Uses a default spare capacity of 10.
        return d(10, offset, message);
    }
}
