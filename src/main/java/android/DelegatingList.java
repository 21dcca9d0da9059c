/*
 * Presents a wrapped list as a sequential list whose element access goes through a list iterator
 * built for each call. The constructor chosen sets mode: 0 with an ElementTransform and
 * DelegatingListIterator, 1 with an IndexedTransform and TransformingListIterator. Size, emptiness
 * and range removal pass straight to the wrapped list in both modes, so removals write through to
 * it.
 */
package android;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class DelegatingList extends AbstractSequentialList implements Serializable {
    public final int mode;
    public final List wrapped;
    public final Object source;

    public DelegatingList(List wrapped, ElementTransform source) {
        this.mode = 0;
        // Throws NullPointerException here when wrapped is null, before any field is set.
        wrapped.getClass();
        this.wrapped = wrapped;
        this.source = source;
    }

    public DelegatingList(List wrapped, IndexedTransform source) {
        this.mode = 1;
        wrapped.getClass();
        this.wrapped = wrapped;
        this.source = source;
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.wrapped.isEmpty();
            default:
                return this.wrapped.isEmpty();
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.mode) {
            case 0:
                return new DelegatingListIterator(this, this.wrapped.listIterator(index), 1);
            default:
                return new TransformingListIterator(this, this.wrapped.listIterator(index), 1);
        }
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        switch (this.mode) {
            case 0:
                this.wrapped.subList(fromIndex, toIndex).clear();
                return;
            default:
                this.wrapped.subList(fromIndex, toIndex).clear();
                return;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.wrapped.size();
            default:
                return this.wrapped.size();
        }
    }
}
