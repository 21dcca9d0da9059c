/*
 * A Map view over a multimap's key-to-collection map, where kind picks the owner type: 0 treats
 * owner as a ListValuedMultimap and any other value treats it as a MapMultimap. Reads and writes
 * go to backingMap, but each collection handed out is wrapped together with its owner and key.
 * Removals copy the values out, clear the stored collection and lower the owner's totalSize, so
 * the owner's count keeps pace with the map. The entry set, values view and key set are built on
 * first request and cached, either on this view or on the owner.
 */
package android;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class AsMapView extends AbstractMap {

    /**
     * Filled on first use by entrySet() and values() and reused afterwards; the concrete class
     * stored in each depends on kind.
     */
    public transient AbstractSet entrySetCache;
    public transient AbstractCollection valuesCache;

    /**
     * 0 selects ListValuedMultimap handling in every switch below; any other value falls to the
     * MapMultimap default branch.
     */
    public final int kind;
    public final Serializable owner;
    public final transient Map backingMap;

    public AsMapView(Serializable owner, Map backingMap, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.backingMap = backingMap;
    }

    /**
     * Pairs an entry's key with a wrapper over its value, which must be a List. A RandomAccess
     * list becomes a WrappedList and any other list a WrappedCollection, both bound to the
     * ListValuedMultimap owner. The getClass() call only forces a null check on the owner.
     */
    public KeyedCollection wrapEntry(java.util.Map.Entry entry) {
        Object key = entry.getKey();
        Collection collection = (Collection) entry.getValue();
        ListValuedMultimap listvaluedmultimap = (ListValuedMultimap) owner;
        listvaluedmultimap.getClass();
        List list = (List) collection;
        WrappedCollection wrapped;
        if (list instanceof RandomAccess) {
            wrapped = new WrappedList(listvaluedmultimap, key, list, null);
        } else {
            wrapped = new WrappedCollection(listvaluedmultimap, key, list, null);
        }
        return new KeyedCollection(key, wrapped);
    }

    /**
     * Counterpart of wrapEntry for a MapMultimap owner: the value must be a List, a RandomAccess
     * list becomes a WrappedSet and any other list a WrappedCollection, and the result is returned
     * as a KeyedListEntry.
     */
    public KeyedListEntry wrapEntryAsCollection(java.util.Map.Entry entry) {
        Object key = entry.getKey();
        Collection collection = (Collection) entry.getValue();
        MapMultimap mapmultimap = (MapMultimap) owner;
        mapmultimap.getClass();
        List list = (List) collection;
        WrappedCollection wrapped;
        if (list instanceof RandomAccess) {
            wrapped = new WrappedSet(mapmultimap, key, list, null);
        } else {
            wrapped = new WrappedCollection(mapmultimap, key, list, null);
        }
        return new KeyedListEntry(key, wrapped);
    }

    @Override
    public final void clear() {
        switch (kind) {
        case 0:
            ListValuedMultimap listvaluedmultimap = (ListValuedMultimap) owner;
            // When this view spans the owner's whole map, the owner's own clear() is used;
            // otherwise only this view's entries are removed, one at a time through MapIterator.
            if (backingMap == listvaluedmultimap.map) {
                listvaluedmultimap.clear();
            } else {
                MapIterator mapiterator = new MapIterator(this);
                while (mapiterator.hasNext()) {
                    mapiterator.next();
                    mapiterator.remove();
                }
            }
            break;

        default:
            MapMultimap mapmultimap = (MapMultimap) owner;
            if (backingMap == mapmultimap.map) {
                mapmultimap.clearEntries();
            } else {
                Iterator iterator = backingMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                    Collection collection = (Collection) entry.getValue();
                    wrapEntryAsCollection(entry);
                    Preconditions2.checkState("no calls to next() since the last call to remove()", collection != null);
                    iterator.remove();
                    // totalSize drops by the collection's size before clear() runs, since
                    // afterwards size() would read 0. For example, a removed key holding 4 values
                    // lowers a total of 9 to 5.
                    mapmultimap.totalSize = mapmultimap.totalSize - collection.size();
                    collection.clear();
                }

            }
            break;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        boolean flag = false;
        switch (kind) {
        case 0:
            Map map = backingMap;
            map.getClass();
            // A key of the wrong type, or a null key that the map rejects, makes the lookup throw;
            // both exceptions are swallowed and the key is reported absent.
            try {
                flag = map.containsKey(obj);
            } catch (ClassCastException classcastexception) {
            } catch (NullPointerException nullpointerexception) { }
            return flag;

        default:
            Map map1 = backingMap;
            map1.getClass();
            try {
                flag = map1.containsKey(obj);
            } catch (ClassCastException classcastexception1) {
            } catch (NullPointerException nullpointerexception1) { }
            return flag;
        }
    }

    @Override
    public final Set entrySet() {
        switch (kind) {
        case 0:
            // The entry-set view is created once per AsMapView and cached in entrySetCache, as
            // AsMapEntrySetView for kind 0 and AsMapEntrySet otherwise.
            AsMapEntrySetView asmapentrysetview = (AsMapEntrySetView) entrySetCache;
            if (asmapentrysetview == null) {
                asmapentrysetview = new AsMapEntrySetView(this);
                entrySetCache = asmapentrysetview;
            }
            return asmapentrysetview;

        default:
            AsMapEntrySet asmapentryset = (AsMapEntrySet) entrySetCache;
            if (asmapentryset == null) {
                asmapentryset = new AsMapEntrySet(this);
                entrySetCache = asmapentryset;
            }
            return asmapentryset;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality, hashing, size and text all delegate to backingMap, and both switch branches
        // behave the same.
        switch (kind) {
        case 0:
            return this == obj || backingMap.equals(obj);

        default:
            return this == obj || backingMap.equals(obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (kind) {
        case 0:
            Map map = backingMap;
            map.getClass();
            // Returns null when the key is absent or the lookup throws ClassCastException or
            // NullPointerException. Otherwise the stored List is wrapped, as a WrappedList when it
            // is RandomAccess, and the wrapper is tied to the owner and key.
            WrappedCollection wrapped = null;
            Object value = null;
            try {
                value = map.get(obj);
            } catch (ClassCastException classcastexception) {
            } catch (NullPointerException nullpointerexception) {
            }
            Collection collection = (Collection) value;
            if (collection != null) {
                ListValuedMultimap listvaluedmultimap = (ListValuedMultimap) owner;
                listvaluedmultimap.getClass();
                List list = (List) collection;
                if (list instanceof RandomAccess) {
                    wrapped = new WrappedList(listvaluedmultimap, obj, list, null);
                } else {
                    wrapped = new WrappedCollection(listvaluedmultimap, obj, list, null);
                }
            }
            return wrapped;

        default:
            Map map1 = backingMap;
            map1.getClass();
            WrappedCollection wrapped1 = null;
            Object value1 = null;
            try {
                value1 = map1.get(obj);
            } catch (ClassCastException classcastexception1) {
            } catch (NullPointerException nullpointerexception1) {
            }
            Collection collection1 = (Collection) value1;
            if (collection1 != null) {
                MapMultimap mapmultimap = (MapMultimap) owner;
                mapmultimap.getClass();
                List list1 = (List) collection1;
                if (list1 instanceof RandomAccess) {
                    wrapped1 = new WrappedSet(mapmultimap, obj, list1, null);
                } else {
                    wrapped1 = new WrappedCollection(mapmultimap, obj, list1, null);
                }
            }
            return wrapped1;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
        case 0:
            return backingMap.hashCode();

        default:
            return backingMap.hashCode();
        }
    }

    @Override
    public Set keySet() {
        switch (kind) {
        case 0:
            // For kind 0, the key set is read from the owner's field b; on first request it is
            // computed by d() and stored back there for reuse.
            com.google.common.collect.a multimap = (ListValuedMultimap) owner;
            Set keys = multimap.b;
            if (keys == null) {
                keys = multimap.d();
                multimap.b = keys;
            }
            return keys;

        default:
            MapMultimap mapmultimap = (MapMultimap) owner;
            KeySet keyset = mapmultimap.keySetCache;
            if (keyset == null) {
                Map map = mapmultimap.map;
                // NavigableMap is tested before SortedMap because every NavigableMap is also a
                // SortedMap; with the tests in the other order a NavigableKeySet would never be
                // chosen. The chosen set is cached in keySetCache.
                if (map instanceof NavigableMap) {
                    keyset = new NavigableKeySet(mapmultimap, (NavigableMap) map);
                } else if (map instanceof SortedMap) {
                    keyset = new SortedKeySet(mapmultimap, (SortedMap) map);
                } else {
                    keyset = new KeySet(mapmultimap, map);
                }
                mapmultimap.keySetCache = keyset;
            }
            return keyset;
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (kind) {
        case 0:
            // Removes the key and returns a fresh List from valueSupplier holding a copy of its
            // values, or null if the key was absent. The stored collection is then cleared and its
            // count subtracted from totalSize, so removing a key with 3 values from a total of 10
            // leaves 7.
            Collection collection = (Collection) backingMap.remove(obj);
            List list;
            if (collection == null) {
                list = null;
            } else {
                ListValuedMultimap listvaluedmultimap = (ListValuedMultimap) owner;
                list = (List) listvaluedmultimap.valueSupplier.get();
                list.addAll(collection);
                int size = collection.size();
                listvaluedmultimap.totalSize = listvaluedmultimap.totalSize - size;
                collection.clear();
            }
            return list;

        default:
            // Same steps for a MapMultimap, with the returned copy made by createCollection().
            Collection collection1 = (Collection) backingMap.remove(obj);
            Collection removed;
            if (collection1 == null) {
                removed = null;
            } else {
                MapMultimap mapmultimap = (MapMultimap) owner;
                removed = mapmultimap.createCollection();
                removed.addAll(collection1);
                mapmultimap.totalSize = mapmultimap.totalSize - collection1.size();
                collection1.clear();
            }
            return removed;
        }
    }

    @Override
    public final int size() {
        switch (kind) {
        case 0:
            return backingMap.size();

        default:
            return backingMap.size();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
        case 0:
            return backingMap.toString();

        default:
            return backingMap.toString();
        }
    }

    @Override
    public final Collection values() {
        // The MapView is built once, with a mode of 0 or 1 matching this view's kind, and then
        // reused.
        switch (kind) {
        case 0:
            MapView mapview = (MapView) valuesCache;
            if (mapview == null) {
                mapview = new MapView(0, this);
                valuesCache = mapview;
            }
            return mapview;

        default:
            MapView mapview1 = (MapView) valuesCache;
            if (mapview1 == null) {
                mapview1 = new MapView(1, this);
                valuesCache = mapview1;
            }
            return mapview1;
        }
    }
}
