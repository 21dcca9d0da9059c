/*
 * transform turns each Map.Entry from the wrapped iterator into its value, and the iterator and
 * int go unchanged to IteratorBase.
 */
package android;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends IteratorBase {
    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    public EntryValueIterator(Iterator it, int i) {
        super(it, i);
    }
}
