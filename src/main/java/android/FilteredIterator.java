/*
 * Lazily filters another iterator, either by a Condition (mode 0) or by keeping the elements of an
 * IntersectionView's first set that its second set contains (mode 1). hasNext pulls the next match
 * through computeNext and buffers it in nextValue; next hands it out and clears the buffer.
 */
package android;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator extends ReadOnlyIterator {
    public int mode;
    public Object predicate;
    /**
     * 2 means nothing is buffered, 1 means a value is buffered, 3 means exhausted and 4 means
     * computing. If computeNext throws, the state stays 4, and every later hasNext throws
     * IllegalStateException.
     */
    public int iterState = 2;
    public Object nextValue;
    public Iterator source;

    public FilteredIterator() {
        super(0);
    }

    public final Object computeNext() {
        Object next;
        switch (this.mode) {
            case 0:
                do {
                    Iterator<Object> it = this.source;
                    if (!it.hasNext()) {
                        // Marks the end. The null returned here is never handed out, because
                        // hasNext sees state 3.
                        this.iterState = 3;
                        return null;
                    }
                    next = it.next();
                } while (!((Condition) this.predicate).apply(next));
                return next;
            default:
                do {
                    Iterator<Object> it2 = this.source;
                    if (!it2.hasNext()) {
                        this.iterState = 3;
                        return null;
                    }
                    next = it2.next();
                } while (!((IntersectionView) this.predicate).second.contains(next));
                return next;
        }
    }

    public FilteredIterator(Iterator it, Condition condition) {
        this();
        this.mode = 0;
        this.source = it;
        this.predicate = condition;
    }

    public FilteredIterator(IntersectionView set) {
        this();
        this.mode = 1;
        this.predicate = set;
        this.source = set.first.iterator();
    }

    @Override
    public final boolean hasNext() {
        int i = this.iterState;
        if (i == 4) {
            throw new IllegalStateException();
        }
        // The ordinal of the state decides: 0 returns true with the buffered value, 2 returns
        // false, and any other value computes. For 1, 2, 3 filtered to evens, the first call skips
        // 1 and buffers 2; after next, the following call skips 3, reaches the end and returns
        // false.
        int x = Strings.ordinalOf(i);
        if (x != 0) {
            if (x != 2) {
                this.iterState = 4;
                this.nextValue = computeNext();
                if (this.iterState != 3) {
                    this.iterState = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.iterState = 2;
            Object e = this.nextValue;
            this.nextValue = null;
            return e;
        }
        throw new NoSuchElementException();
    }
}
