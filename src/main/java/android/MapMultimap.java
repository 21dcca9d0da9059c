/*
 * Multimap that groups values under keys in a supplied map, creating one collection per key
 * through a factory on first insert. totalSize counts stored values across all collections, and it
 * is only kept in step when changes go through putEntry and clearEntries.
 */
package android;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Multimap backed by a {@link Map} from keys to {@link Collection} instances created by a
 * supplier.
 */
public final class MapMultimap extends MultimapBase implements Serializable {

    public final transient Map map;
    public final transient ValueSupplier collectionFactory;
    public transient int totalSize;

    public MapMultimap(Map map, CollectionFactory collectionFactory) {
        // The backing map must start empty, because totalSize starts at zero and would not count
        // values already present.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        } else {
            this.map = map;
            this.collectionFactory = collectionFactory;
        }
    }

    public final Collection createCollection() {
        return (Collection) this.collectionFactory.get();
    }

    public final void clearEntries() {
        Map map = this.map;
        // Each value collection is emptied before the map itself is cleared, and then the count is
        // reset to zero.
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        map.clear();
        this.totalSize = 0;
    }

    public final boolean putEntry(Double d, Integer num) {
        Map map = this.map;
        Collection list = (Collection) map.get(d);
        if (list != null) {
            // The count rises only when the collection accepts the value; a set-like collection
            // that rejects a duplicate returns false and changes nothing.
            if (list.add(num)) {
                this.totalSize++;
                return true;
            } else {
                return false;
            }
        } else {
            Collection collection = createCollection();
            // A fresh collection that refuses its first value breaks the Collection contract and
            // raises an AssertionError; the key is put into the map only after a successful add.
            if (collection.add(num)) {
                this.totalSize++;
                map.put(d, collection);
                return true;
            } else {
                throw new AssertionError("New Collection violated the Collection spec");
            }
        }
    }
}
