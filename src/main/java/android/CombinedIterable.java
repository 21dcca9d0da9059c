/*
 * Lazy iterable over a source sequence whose iterator kind is chosen by mode: modes 0 and 1 build
 * filtering iterators, and any other value builds a transforming one. Each iterator receives this
 * object to read source and filter.
 */
package android;

import java.util.Iterator;

public final class CombinedIterable implements ElementSequence {
    public final int mode;
    public final ElementSequence source;
    public final Callback4 filter;

    public CombinedIterable(ElementSequence source, Callback4 filter, int mode) {
        this.mode = mode;
        this.source = source;
        this.filter = filter;
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new FilteringIterator(this, (byte) 0);
            default:
                return new TransformingIterator(this);
        }
    }
    /**
     * Wraps another CombinedIterable as the source in mode 0, with the shared default callback as
     * the filter.
     */
    public CombinedIterable(CombinedIterable other) {
        this.mode = 0;
        DefaultCallback filter = DefaultCallback.INSTANCE;
        this.source = other;
        this.filter = filter;
    }
}
