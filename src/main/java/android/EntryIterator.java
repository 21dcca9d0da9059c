/*
 * Walks an index-based map and acts itself as the Map.Entry for the current position, so every
 * call to next returns this same object. index starts before the first slot, and end is the last
 * valid index. next sets entryValid and remove clears it. Every entry accessor throws
 * IllegalStateException while entryValid is false. remove lowers both index and end, so the next
 * call returns to the same position and the bound shrinks along with the map.
 */
package android;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator, Map.Entry {
    public int end;
    public int index;
    public boolean entryValid;
    public final EntryMap map;

    public EntryIterator(EntryMap map) {
        this.map = map;
        // For an empty map end is -1, so hasNext is false from the start.
        this.end = map.size - 1;
        this.index = -1;
    }

    /**
     * Compares the key and value at the current index under Map.Entry rules, handling null on
     * either side.
     */
    @Override
    public final boolean equals(Object o) {
        boolean matches = false;
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        } else if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            int i = this.index;
            SimpleEntryMap base = this.map;
            Object currentKey = base.keyAt(i);
            if (key == currentKey || (key != null && key.equals(currentKey))) {
                Object value = entry.getValue();
                Object currentValue = base.valueAt(this.index);
                if (value == currentValue || (value != null && value.equals(currentValue))) {
                    matches = true;
                }
            }
            return matches;
        }
    }

    @Override
    public final Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final boolean hasNext() {
        if (this.index < this.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.entryValid) {
            int i = this.index;
            SimpleEntryMap base = this.map;
            Object key = base.keyAt(i);
            int valueHash = 0;
            int keyHash = key == null ? 0 : key.hashCode();
            Object value = base.valueAt(this.index);
            if (value != null) {
                valueHash = value.hashCode();
            }
            return keyHash ^ valueHash;
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object next() {
        // Returns this object itself, so a caller holding an earlier entry sees it move to the new
        // position.
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.entryValid) {
            this.map.removeAt(this.index);
            this.index--;
            this.end--;
            this.entryValid = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, obj);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
