/*
 * Entry-set view over an ImmutableMap, backed by an entry array and sized by the given count.
 * Iteration and copying both go through list().
 */
package android;

import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollection {
    public final transient int count;
    public final transient Object[] entries;
    public final transient int offset;
    public final transient ImmutableMap map;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.offset = 0;
        this.count = count;
    }

    @Override
    public final ImmutableList2 asList() {
        return new EntryListView(this);
    }

    @Override
    public final int copyIntoArray(int start, Object[] target) {
        return list().copyIntoArray(start, target);
    }

    /**
     * Decides membership by looking the key up in the map and comparing values. So an entry with a
     * null value, or any object that is not a Map.Entry, is never contained.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        return list().listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
