/*
 * A live Collection view of a map's values. Reads and removals go straight to the backing map, and
 * clear empties the whole map. Both modes act the same except for the iterator class, the equality
 * helper used when removing, and the null check on the map that only mode 0 makes. Removal first
 * tries AbstractCollection's iterator-based version and falls back to working on keys when the
 * iterator rejects removal.
 */
package android;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapView extends AbstractCollection {
    public final int mode;
    public final Map map;

    public MapView(int i, Map map) {
        super();
        this.mode = i;
        switch (i) {
            case 1:
                this.map = map;
                break;
            default:
                // getClass throws NullPointerException on a null map, while mode 1 stores the map
                // without that check.
                map.getClass();
                this.map = map;
                break;
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // Membership uses the map's containsValue, so it scans the values, not the keys.
                return this.map.containsValue(obj);
            default:
                return this.map.containsValue(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The iterators are built over entry sets. Whether they allow remove decides
                // whether the fallback paths below run.
                return new f80(this.map.entrySet().iterator(), 0);
            default:
                return new ZO1(this.map.entrySet().iterator(), 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                try {
                    // AbstractCollection.remove throws on the first matching element before
                    // anything is removed, so the fallback starts on an untouched map.
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    // Only the first entry whose value matches is removed. For {a=1, b=1},
                    // removing 1 drops one key and returns true, and which key goes depends on the
                    // entry order.
                    for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                        if (TX.k(obj, entry.getValue())) {
                            this.map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) this.map.entrySet()) {
                        if (JE0.D(obj, entry2.getValue())) {
                            this.map.remove(entry2.getKey());
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException for a null collection before the map is touched.
                collection.getClass();
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Collects the key of every matching value and removes those keys through the
                    // key set, whose result is returned. For {a=1, b=2, c=1} and [1], keys a and c
                    // go and the call returns true.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return this.map.keySet().removeAll(hashSet);
                }
            default:
                collection.getClass();
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) this.map.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return this.map.keySet().removeAll(hashSet2);
                }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                collection.getClass();
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keeps exactly the keys whose values are in the collection. For {a=1, b=2,
                    // c=1} and [1], b is dropped and the call returns true. An empty collection
                    // empties the map.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return this.map.keySet().retainAll(hashSet);
                }
            default:
                collection.getClass();
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) this.map.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return this.map.keySet().retainAll(hashSet2);
                }
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Size is the number of map entries, one per value even when values repeat.
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
