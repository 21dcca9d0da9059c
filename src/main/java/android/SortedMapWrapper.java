/*
 * Wraps a SortedMap as a map view owned by a MapBasedMultimap and passes ordering and range
 * queries to the wrapped map. Head, tail and sub maps come back wrapped again with the same owner,
 * so range views keep this class's behaviour. The key set is built on first use and then cached.
 */
package android;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapWrapper extends AsMapView implements SortedMap {
    /**
     * Stays null until getKeySetView first runs, and each wrapper instance caches its own key set.
     */
    public SortedSet keySetCache;
    public final MapBasedMultimap owner2;

    public SortedMapWrapper(MapBasedMultimap multimap, SortedMap sortedMap) {
        super(multimap, sortedMap, 0);
        // The owner is kept here so that range views and key sets can be built with it.
        this.owner2 = multimap;
    }

    public SortedSet createKeySet() {
        return new SortedKeySetView(this.owner2, getDelegate());
    }

    @Override
    public final Comparator comparator() {
        SortedMap delegate = getDelegate();
        return delegate.comparator();
    }

    /**
     * Builds the key set once and returns that same object on later calls; keySet goes through
     * here.
     */
    public SortedSet getKeySetView() {
        SortedSet sortedSet = this.keySetCache;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet sortedSetCreateKeySet = createKeySet();
        this.keySetCache = sortedSetCreateKeySet;
        return sortedSetCreateKeySet;
    }

    /**
     * The constructor passes a SortedMap as the backing map, so this cast holds.
     */
    public SortedMap getDelegate() {
        return (SortedMap) this.backingMap;
    }

    @Override
    public final Object firstKey() {
        SortedMap delegate = getDelegate();
        return delegate.firstKey();
    }

    /**
     * The range view comes from the wrapped map, so it stays backed by it, and it is wrapped again
     * with the same owner.
     */
    @Override
    public SortedMap headMap(Object obj) {
        SortedMap delegate = getDelegate();
        SortedMap sortedMapHeadMap = delegate.headMap(obj);
        return new SortedMapWrapper(this.owner2, sortedMapHeadMap);
    }

    @Override
    public Set keySet() {
        return getKeySetView();
    }

    @Override
    public final Object lastKey() {
        SortedMap delegate = getDelegate();
        return delegate.lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        SortedMap delegate = getDelegate();
        SortedMap sortedMapSubMap = delegate.subMap(obj, obj2);
        return new SortedMapWrapper(this.owner2, sortedMapSubMap);
    }

    @Override
    public SortedMap tailMap(Object obj) {
        SortedMap delegate = getDelegate();
        SortedMap sortedMapTailMap = delegate.tailMap(obj);
        return new SortedMapWrapper(this.owner2, sortedMapTailMap);
    }
}
