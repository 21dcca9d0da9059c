/*
 * A set view over unfiltered that holds only the elements predicate accepts. Each call walks the
 * backing set again, so later changes to it show up in the next call.
 */
package android;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * A live view of the elements of unfiltered that predicate keeps.
 */
public class PredicateFilteredSet extends AbstractSet<Object> {
    public final Set<?> unfiltered;
    public final ElementPredicate predicate;

    public PredicateFilteredSet(Set<?> unfiltered, ElementPredicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        // The iterator works on a snapshot taken now. Changes after this call are not seen, and
        // remove through it throws because the list is unmodifiable.
        ArrayList<Object> kept = new ArrayList<>();
        for (Object element : unfiltered) {
            if (predicate.apply(element)) {
                kept.add(element);
            }
        }
        return Collections.unmodifiableList(kept).iterator();
    }

    @Override
    public int size() {
        // Size costs a full walk and a predicate call per element each time.
        int size = 0;
        for (Object element : unfiltered) {
            if (predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean contains(Object element) {
        // Asks the backing set first, so the predicate only sees elements that are present.
        return unfiltered.contains(element) && predicate.apply(element);
    }
}
