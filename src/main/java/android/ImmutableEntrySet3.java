/*
 * Immutable view of a map's entries, backed by an entry array and a fixed size. Iteration and
 * array copying go through a list view that is built on first use and cached in asList. Membership
 * is checked by looking the key up in the map, not by scanning the array.
 */
package android;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet3 extends ImmutableCollectionBase {
    public final transient ImmutableMapBase map;
    public final transient int size;
    public final transient Object[] entries;

    public ImmutableEntrySet3(ImmutableMapBase map, Object[] entriesArray, int size) {
        super(1);
        this.map = map;
        this.entries = entriesArray;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The list view is built once, on the first call that needs it, and reused afterwards.
        ImmutableListBase list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals the map's value for its
            // key, so an entry with a null value is never reported as contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list.listIterator(0);
    }

    public final ImmutableListBase createAsList() {
        return new EntrySetList(this);
    }

    @Override
    public final int size() {
        // Reports the size given at construction, not the length of the entries array.
        return this.size;
    }
}
