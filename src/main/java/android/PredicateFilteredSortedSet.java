/*
 * A sorted view of a SortedSet keeping only elements the predicate accepts. Order, comparator and
 * range views come from the backing set, and first and last come from the filtered iteration.
 */
package android;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * A filtered view of a sorted set that stays sorted.
 */
public final class PredicateFilteredSortedSet extends PredicateFilteredSet implements SortedSet<Object> {

    public PredicateFilteredSortedSet(SortedSet<?> unfiltered, ElementPredicate predicate) {
        super(unfiltered, predicate);
    }

    @SuppressWarnings("unchecked")
    private SortedSet<Object> sorted() {
        // The cast holds because the constructor only accepts a SortedSet.
        return (SortedSet<Object>) unfiltered;
    }

    @Override
    public Comparator<? super Object> comparator() {
        return sorted().comparator();
    }

    @Override
    public SortedSet<Object> subSet(Object fromElement, Object toElement) {
        // Range views filter the backing set's range with the same predicate. Bounds follow the
        // backing set's rules, even for elements the predicate rejects.
        return new PredicateFilteredSortedSet(sorted().subSet(fromElement, toElement), predicate);
    }

    @Override
    public SortedSet<Object> headSet(Object toElement) {
        return new PredicateFilteredSortedSet(sorted().headSet(toElement), predicate);
    }

    @Override
    public SortedSet<Object> tailSet(Object fromElement) {
        return new PredicateFilteredSortedSet(sorted().tailSet(fromElement), predicate);
    }

    @Override
    public Object first() {
        // The first accepted element in sorted order. An empty view throws, as SortedSet requires.
        Iterator<Object> iterator = iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        return iterator.next();
    }

    @Override
    public Object last() {
        // Walks the whole view to reach the end. The flag tells a null last element apart from an
        // empty view.
        Object last = null;
        boolean found = false;
        for (Object element : this) {
            last = element;
            found = true;
        }
        if (!found) {
            throw new NoSuchElementException();
        }
        return last;
    }
}
