/*
 * Wraps a raw Map as a Map of list values that hides a null key from lookups and counts. Queries
 * such as containsKey, get, size and isEmpty go through the backing map but treat the null key as
 * absent, while entrySet and keySet return views filtered by a ValueFilter chosen from type_.
 * Writes, values() and toString reach the backing map unchanged. type_ changes only which filter
 * codes are used; every other branch pair runs the same code.
 */
package android;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListValuedMapView implements Map<Object, List<Object>> {
    /**
     * type_ 0 selects filters 2 and 0 for entries and keys; any other value selects 1 and 3.
     */
    public final int type_;
    /**
     * Backing map held by reference; all reads and writes, including clear and put, act on it
     * directly.
     */
    public final Map m;

    public ListValuedMapView(int i, Map map) {
        this.type_ = i;
        this.m = map;
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        return containsValueInEntries(obj);
    }

    /**
     * Walks the filtered entry set through a MappedIterator and compares each item it yields: by
     * identity for a null query, by obj.equals otherwise, stopping at the first match.
     */
    public boolean containsValueInEntries(Object obj) {
        Iterator iterator = entrySet().iterator();
        ReadOnlyIterator values = new MappedIterator(iterator, 0);
        if (obj == null) {
            while (values.hasNext()) {
                if (values.next() == null) {
                    return true;
                }
            }
            return false;
        }
        while (values.hasNext()) {
            if (obj.equals(values.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike containsKey, asks the backing map directly, so a null key can be detected; size and
     * isEmpty rely on this.
     */
    public boolean containsKeyRaw(Object obj) {
        switch (type_) {
            case 0:
                return getBackingMap().containsKey(obj);
            default:
                return getBackingMap().containsKey(obj);
        }
    }

    public Set getBackingEntrySet() {
        switch (type_) {
            case 0:
                return getBackingMap().entrySet();
            default:
                return getBackingMap().entrySet();
        }
    }

    public Object getBackingValue(Object obj) {
        switch (type_) {
            case 0:
                return getBackingMap().get(obj);
            default:
                return getBackingMap().get(obj);
        }
    }

    public int backingSize() {
        switch (type_) {
            case 0:
                return getBackingMap().size();
            default:
                return getBackingMap().size();
        }
    }

    public boolean isBackingEmpty() {
        return getBackingMap().isEmpty();
    }

    public Set<Object> getBackingKeySet() {
        return getBackingMap().keySet();
    }

    public Map getBackingMap() {
        switch (type_) {
            case 0:
                return this.m;
            default:
                return this.m;
        }
    }

    public Map<Object, Collection<Object>> getBackingMapAsMap() {
        switch (type_) {
            case 0:
                return (Map) this.m;
            default:
                return (Map) this.m;
        }
    }

    @Override // java.util.Map
    public void clear() {
        getBackingMap().clear();
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        switch (type_) {
            case 0:
                // A null key always reports absent, even when the backing map holds one.
                if (obj == null) {
                    return false;
                }
                return containsKeyRaw(obj);
            default:
                if (obj == null) {
                    return false;
                }
                return containsKeyRaw(obj);
        }
    }

    @Override // java.util.Map
    public Set<Map.Entry<Object, List<Object>>> entrySet() {
        switch (type_) {
            case 0:
                // hashCode and containsValue are both computed from this filtered set, not from
                // the backing entries.
                return CompatHelper.filterSet(getBackingEntrySet(), new ValueFilter(2));
            default:
                return CompatHelper.filterSet(getBackingEntrySet(), new ValueFilter(1));
        }
    }

    @Override // java.util.Map
    public boolean equals(Object obj) {
        switch (type_) {
            case 0:
                if (obj == null) {
                    return false;
                }
                // Null compares unequal; otherwise the comparison is left to AnimUtils.mapEquals
                // with the other object first.
                return AnimUtils.mapEquals(obj, this);
            default:
                if (obj == null) {
                    return false;
                }
                return AnimUtils.mapEquals(obj, this);
        }
    }

    @Override // java.util.Map
    public List<Object> get(Object obj) {
        switch (type_) {
            case 0:
                if (obj == null) {
                    return null;
                }
                // The cast fails with ClassCastException if the stored value is not a List.
                return (List<Object>) getBackingValue(obj);
            default:
                if (obj == null) {
                    return null;
                }
                return (List<Object>) getBackingValue(obj);
        }
    }

    @Override // java.util.Map
    public int hashCode() {
        switch (type_) {
            case 0:
                return CompatHelper.setHashCode(entrySet());
            default:
                return CompatHelper.setHashCode(entrySet());
        }
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        switch (type_) {
            case 0:
                // A map whose only key is null counts as empty: a backing map {null=[a]} has
                // backingSize 1 and contains null, so isEmpty returns true.
                if (isBackingEmpty() || (backingSize() == 1 && containsKeyRaw(null))) {
                    return true;
                }
                return false;
            default:
                if (isBackingEmpty() || (backingSize() == 1 && containsKeyRaw(null))) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Map
    public Set<Object> keySet() {
        switch (type_) {
            case 0:
                return CompatHelper.filterSet(getBackingKeySet(), new ValueFilter(0));
            default:
                return CompatHelper.filterSet(getBackingKeySet(), new ValueFilter(3));
        }
    }

    @Override // java.util.Map
    public List<Object> put(Object obj, List<Object> list) {
        // Writes bypass the null-key guard: put(null, list) stores the entry, yet get(null) still
        // returns null and size leaves it out.
        return (List<Object>) getBackingMap().put(obj, list);
    }

    @Override // java.util.Map
    public void putAll(Map<? extends Object, ? extends List<Object>> map) {
        getBackingMap().putAll(map);
    }

    @Override // java.util.Map
    public List<Object> remove(Object obj) {
        return (List<Object>) getBackingMap().remove(obj);
    }

    @Override // java.util.Map
    public int size() {
        switch (type_) {
            case 0:
                // Subtracts the hidden null key: a backing map {null=[a], k=[b]} has backingSize
                // 2, so size returns 1.
                if (containsKeyRaw(null)) {
                    return backingSize() - 1;
                }
                return backingSize();
            default:
                if (containsKeyRaw(null)) {
                    return backingSize() - 1;
                }
                return backingSize();
        }
    }

    @Override
    public String toString() {
        Map backingMapAsMap;
        switch (type_) {
            case 0:
                // Prints the whole backing map, null key included.
                backingMapAsMap = getBackingMapAsMap();
                return backingMapAsMap.toString();
            default:
                backingMapAsMap = getBackingMapAsMap();
                return backingMapAsMap.toString();
        }
    }

    @Override // java.util.Map
    public Collection<List<Object>> values() {
        // Returns the backing map's own values view, which includes any list stored under the null
        // key.
        return getBackingMap().values();
    }
}
