/*
 * Linked map with an added HashMap from key to entry, so getEntry is a hash lookup while the
 * inherited links keep insertion order.
 */
package android;

import java.util.HashMap;

public final class ObservableLinkedMap extends LinkedMapBase {
    public final HashMap entries = new HashMap<>();

    @Override
    public final LinkedEntry getEntry(Object obj) {
        return (LinkedEntry) this.entries.get(obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        LinkedEntry linkedEntry = getEntry(obj);
        // An existing key keeps its value, which is returned unchanged; only new keys are added,
        // at the end.
        if (linkedEntry != null) {
            return linkedEntry.value;
        }
        HashMap map = this.entries;
        LinkedEntry linkedEntry2 = new LinkedEntry(obj, obj2);
        this.size++;
        LinkedEntry linkedEntry3 = this.end;
        if (linkedEntry3 == null) {
            this.start = linkedEntry2;
            this.end = linkedEntry2;
        } else {
            linkedEntry3.next = linkedEntry2;
            linkedEntry2.prev = linkedEntry3;
            this.end = linkedEntry2;
        }
        map.put(obj, linkedEntry2);
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        // The key leaves the index after the inherited unlinking, so both structures stay in step.
        Object objRemove = super.remove(obj);
        this.entries.remove(obj);
        return objRemove;
    }
}
