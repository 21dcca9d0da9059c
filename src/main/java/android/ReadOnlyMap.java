/*
 * Read-only Map base that casts itself to the HashMap type and reads that type's count field for
 * size. Any subclass of another type fails these casts. Key, entry and value views are built over
 * that map. Equality, hashing, value search and the string form are all derived from those views
 * or from get and containsKey. Every mutating method throws UnsupportedOperationException.
 */
package android;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyMap implements Map<Object, Object>, MapMarker {

    @Override
    public final boolean containsValue(Object obj) {
        Set<Map.Entry<Object, Object>> entrySet = this.entrySet();
        boolean bl = true;
        if (entrySet.isEmpty()) {
            bl = false;
        } else {
            Iterator<Map.Entry<Object, Object>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((Map.Entry) iterator.next()).getValue(), (Object) obj)) return true;
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final Set entrySet() {
        // The second argument is 0 here and 1 in keySet, which is what tells the two views apart.
        return new MapSetView((HashMap) this, 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof Map)) return false;

        HashMap map = (HashMap) this;
        int size = map.count;
        Map map2 = (Map) object;
        // The sizes must match first; after that, every entry of the other map has to be found
        // here.
        if (size != map2.size()) return false;

        Iterable iterable = map2.entrySet();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                Map.Entry entry = (Map.Entry) element;
                if (entry != null) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object current = map.get(key);
                    // A null result from get counts as a match only if the key is actually
                    // present. So a key missing here does not equal a key mapped to null in the
                    // other map. A null entry ends the check with false.
                    if (Intrinsics.areEqual(value, current) && (current != null || map.containsKey(key))) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the entry view, so the result depends on how that view hashes its entries.
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        HashMap map = (HashMap) this;
        return map.count == 0;
    }

    @Override
    public final Set keySet() {
        return new MapSetView((HashMap) this, 1);
    }

    @Override
    public final Object put(Object object, Object object2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        HashMap map = (HashMap) this;
        return map.count;
    }

    @Override
    public final String toString() {
        Set entrySet = entrySet();
        EntryStringifier entryStringifier = new EntryStringifier(this, 1);
        return CollectionsKt.joinToString(entrySet, ", ", "{", "}", entryStringifier, 24);
    }

    @Override
    public final Collection values() {
        return new MapValuesView((HashMap) this);

    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
