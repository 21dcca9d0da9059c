package android;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A view of two sets; kind 0 is their union: the elements of the first set, then those of the
 * second that the first lacks.
 */
public final class CombinedSetView extends AbstractSet<Object> {
    public final Set<?> set1;
    public final Set<?> set2;
    public final int kind;

    public CombinedSetView(Set<?> set1, Set<?> set2, int kind) {
        this.set1 = set1;
        this.set2 = set2;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        LinkedHashSet<Object> union = new LinkedHashSet<>(set1);
        union.addAll(set2);
        return union.iterator();
    }

    @Override
    public int size() {
        int size = set1.size();
        for (Object element : set2) {
            if (!set1.contains(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean contains(Object element) {
        return set1.contains(element) || set2.contains(element);
    }
}
