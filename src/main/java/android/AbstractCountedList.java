/*
 * Adapts AbstractList so subclasses supply count() and removeAt(int), while size() and remove(int)
 * are final and simply forward to them.
 */
package android;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractCountedList extends AbstractList implements List, M10 {
    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object removeAt(int i);
}
