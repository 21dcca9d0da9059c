/*
 * Keeps a map of counts for each item, plus item set and list fields, all guarded by one shared
 * lock object. getCount and iterator each take that lock before reading, and getCount treats an
 * item absent from the map as zero.
 */
package android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CountedList implements Iterable {
    public final Object lock = new Object();
    public final HashMap counts = new HashMap<>();
    public Set uniqueItems = Collections.emptySet();
    public List items = Collections.emptyList();

    public final int getCount(Object item) {
        synchronized (lock) {
            int count;
            if (counts.containsKey(item)) {
                count = ((Integer) counts.get(item)).intValue();
            } else {
                count = 0;
            }
            return count;
        }
    }

    @Override
    public final Iterator iterator() {
        synchronized (lock) {
            return items.iterator();
        }
    }
}
