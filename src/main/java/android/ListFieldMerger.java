/*
 * Handles list-valued message fields addressed by a raw field offset. makeImmutable freezes the
 * list stored at an offset. mergeLists appends another message's list to it, first storing a
 * writable copy when the current list cannot take additions. Every read and write goes through
 * FieldAccessor, so any replacement list is written back to the same offset.
 */
package android;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends MemoryAccessor {
    /**
     * This is the runtime class of the JDK's unmodifiable list wrapper, used to detect lists
     * already wrapped by Collections.unmodifiableList.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(long offset, Object message) {
        List list = (List) FieldAccessor.getObject(offset, message);
        // A ManagedList is swapped for its unmodifiable view. A list that is already unmodifiable
        // is left as it is, and any other plain list gets wrapped.
        if (list instanceof ManagedList) {
            list = ((ManagedList) list).unmodifiableView();
        } else {
            Class listClass = list.getClass();
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
                return;
            }

            // A growable proto list is frozen in place by clearing its mutable flag, so the same
            // list object stays in the field.
            if (list instanceof GrowableList && list instanceof ProtoFieldList) {
                ProtoListBase protoList = (ProtoListBase) list;
                if (protoList.mutable) {
                    protoList.mutable = false;
                }

                return;
            }

            list = Collections.unmodifiableList(list);
        }

        FieldAccessor.putObject(message, offset, list);
    }

    @Override
    public final void mergeLists(Object message, long offset, Object other) {
        // Both lists are read at the same offset, so the two messages must share the same field
        // layout.
        List otherList = (List) FieldAccessor.getObject(offset, other);
        int otherSize = otherList.size();
        List list = (List) FieldAccessor.getObject(offset, message);
        // An empty target is first replaced by an empty list of the matching kind, sized for the
        // incoming elements.
        if (list.isEmpty()) {
            if (list instanceof ManagedList) {
                list = new LazyStringArrayList(otherSize);
            } else if (list instanceof GrowableList && list instanceof ProtoFieldList) {
                list = ((ProtoFieldList) list).copyWithCapacity(otherSize);
            } else {
                list = new ArrayList(otherSize);
            }

            FieldAccessor.putObject(message, offset, list);
        } else {
            AbstractList merged;
            // An unmodifiable target is copied into an ArrayList with room for both lists.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                ArrayList copy = new ArrayList(list.size() + otherSize);
                merged = copy;
                copy.addAll(list);
                FieldAccessor.putObject(message, offset, merged);
                list = merged;
            } else if (!(list instanceof OtherList)) {
                if (list instanceof GrowableList && list instanceof ProtoFieldList) {
                    ProtoFieldList protoList = (ProtoFieldList) list;
                    if (!((ProtoListBase) protoList).mutable) {
                        list = protoList.copyWithCapacity(list.size() + otherSize);
                        FieldAccessor.putObject(message, offset, list);
                    }
                }
            } else {
                // An OtherList target is copied into a new LazyStringArrayList, with its elements
                // inserted at the end of the new list's backing storage.
                LazyStringArrayList lazyList = new LazyStringArrayList(list.size() + otherSize);
                merged = lazyList;
                lazyList.addAll(lazyList.c.size(), (OtherList) list);
                FieldAccessor.putObject(message, offset, merged);
                list = merged;
            }
        }

        int size = list.size();
        int currentOtherSize = otherList.size();
        // Elements are appended only when both lists are non-empty. For example, a target of 3 and
        // an other list of 2 leave 5 elements in the target.
        if (size > 0 && currentOtherSize > 0) {
            list.addAll(otherList);
        }

        // When the target is still empty at this point, the field is set to the other message's
        // list object itself, so both messages then refer to one list.
        if (size > 0) {
            otherList = list;
        }

        FieldAccessor.putObject(message, offset, otherList);
    }
}
