/*
 * Map entry whose key and value are fixed. It also carries next and prev links and a values list,
 * so it can serve as a node of a circular doubly linked list.
 */
package android;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedEntry next;
    public LinkedEntry prev;
    public java.util.ArrayList values;

    /** A group of a grouped map: its key and the values stored under it. */
    public LinkedEntry(Object key) {
        this(key, null);
        // A group node starts linked to itself, as a one-element circular list.
        this.next = this;
        this.prev = this;
    }

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry linkedEntry = (LinkedEntry) obj;
            // Both key and value must be non-null. A node built with the one-argument constructor
            // has a null value, so equals and hashCode on it throw NullPointerException.
            if (this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Follows the Map.Entry hash rule: the key's hash XOR the value's hash.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        // Entries are read-only; the value cannot be replaced through the Map.Entry interface.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
