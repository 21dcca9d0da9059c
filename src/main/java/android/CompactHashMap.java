/*
 * The bucket table holds 1-based entry numbers, with 0 marking an empty bucket. Each links slot
 * packs the hash bits above the mask together with the 1-based number of the next entry in the
 * same chain, so a lookup compares hash prefixes before it calls equals. The first put allocates
 * the arrays, sized from the expected size kept in metadata. A removal fills the hole with the
 * last entry, so used slots stay dense from 0. New keys, removals, clears and the switch to a
 * delegate each add 32 to metadata, and lookups, updates and size forward to the delegate once it
 * exists.
 */
package android;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Hash map keeping its entries in parallel arrays; switches to a LinkedHashMap
// delegate stored in the table field once a bucket chain grows too long.
public final class CompactHashMap extends AbstractMap implements Serializable {
    // Returned by removeInternal when the key is absent
    public static final Object NOT_FOUND = new Object();

    // Null until the arrays are allocated; holds the delegate map after the switch
    public transient Object table;

    /**
     * Per entry: the hash bits above the mask, ORed with the 1-based number of the next chain
     * entry in the bits under the mask; 0 in those low bits ends the chain.
     */
    public transient int[] links;

    /**
     * Used slots run from 0 to elementCount-1; clear and moveLastEntry null out the slots they
     * vacate.
     */
    public transient Object[] keys;

    public transient Object[] values;

    /**
     * Number of used array slots; size() ignores it once a delegate exists.
     */
    public transient int elementCount;

    /**
     * Each view is created on the first call to its getter and reused after that.
     */
    public transient EntrySetView keySetView;

    public transient EntrySetView entrySetView;

    public transient SwitchCollection valuesView;

    // Expected size before allocation; afterwards the low five bits hold the table size
    // exponent and the remaining bits count modifications in steps of 32
    public transient int metadata = Math.min(Math.max(8, 1), 1073741823);

    /**
     * Throws NullPointerException before the first put or after the switch to a delegate, when the
     * arrays are null; keys() and valueArray() behave the same way.
     */
    public final int[] links() {
        int[] links = this.links;
        Objects.requireNonNull(links);
        return links;
    }

    public final Object[] keys() {
        Object[] keys = this.keys;
        Objects.requireNonNull(keys);
        return keys;
    }

    public final Object[] valueArray() {
        Object[] values = this.values;
        Objects.requireNonNull(values);
        return values;
    }

    @Override
    public final void clear() {
        // With nothing allocated there is nothing to clear, and the modification count is left
        // unchanged.
        if (isUninitialized()) {
            return;
        }
        this.metadata += 32;
        Map delegate = delegate();
        if (delegate != null) {
            // size() still reads the delegate here, before it is cleared, so its size (at least 3)
            // becomes the expected size that the next put uses to reallocate the arrays after
            // table goes null.
            this.metadata =
                    Math.min(Math.max(size(), 3), 1073741823);
            delegate.clear();
            this.table = null;
            this.elementCount = 0;
        } else {
            Arrays.fill(keys(), 0, elementCount, null);
            Arrays.fill(valueArray(), 0, elementCount, null);
            // The bucket table may be a byte, short or int array; every bucket is reset to 0,
            // which means empty.
            Object _table = this.table;
            Objects.requireNonNull(_table);
            if (_table instanceof byte[]) {
                Arrays.fill((byte[]) _table, (byte) 0);
            } else if (_table instanceof short[]) {
                Arrays.fill((short[]) _table, (short) 0);
            } else {
                Arrays.fill((int[]) _table, 0);
            }
            Arrays.fill(links(), 0, elementCount, 0);
            this.elementCount = 0;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.containsKey(key);
        }
        return indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.containsValue(value);
        }
        // Values are not indexed, so this is a linear scan over the used slots.
        for (int i = 0; i < elementCount; i++) {
            if (CurveFitter.equal(value, valueArray()[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * The table field doubles as the delegate, so an instanceof check tells the two storage modes
     * apart.
     */
    public final Map delegate() {
        Object table = this.table;
        if (table instanceof Map) {
            return (Map) table;
        }
        return null;
    }

    // Moves the last entry into the freed slot and relinks its hash chain
    public final void moveLastEntry(int dstIndex, int mask) {
        Object _table = this.table;
        Objects.requireNonNull(_table);
        int[] links = links();
        Object[] keys = keys();
        Object[] values = valueArray();
        // Calls size() before the caller decrements elementCount, so the move must happen first;
        // oldSize is also the last entry's 1-based number.
        int oldSize = size();
        int srcIndex = oldSize - 1;

        if (dstIndex < srcIndex) {
            int dstNext = dstIndex + 1;
            Object lastKey = keys[dstIndex] = keys[srcIndex];
            values[dstIndex] = values[srcIndex];
            keys[srcIndex] = null;
            values[srcIndex] = null;

            links[dstIndex] = links[srcIndex];
            links[srcIndex] = 0;

            // Either the moved key's bucket points straight at oldSize, or some entry in its chain
            // holds oldSize as its next; that reference is redirected to dstNext. Example:
            // removing slot 1 of 3 entries makes the link value 3 become 2.
            int tableIndex = Required4.hashOf(lastKey) & mask;
            int lastNext = ResultUtils.tableGet(tableIndex, _table);
            if (lastNext != oldSize) {
                // Find the entry that points to the moved one and update its pointer
                int entry;
                while (true) {
                    // Turns the 1-based pointer into an array index before reading its link.
                    lastNext--;
                    entry = links[lastNext];
                    int next = entry & mask;
                    if (next == oldSize) {
                        break;
                    }
                    lastNext = next;
                }
                // Keeps the hash prefix bits and replaces only the next field.
                links[lastNext] = entry & ~mask | mask & dstNext;
                return;
            }
            ResultUtils.tableSet(tableIndex, dstNext, _table);
            return;
        }
        // Removing the last entry needs no relinking; its slot is simply cleared.
        keys[dstIndex] = null;
        values[dstIndex] = null;
        links[dstIndex] = 0;
    }

    @Override
    public final Set entrySet() {
        EntrySetView result = entrySetView;
        if (result == null) {
            result = new EntrySetView(this, 0);
            entrySetView = result;
        }
        return result;
    }

    public final boolean isUninitialized() {
        return table == null;
    }

    /**
     * The low five bits of metadata are the table exponent: exponent 4 gives 16 buckets and mask
     * 15.
     */
    public final int hashTableMask() {
        return (1 << (metadata & 0x1f)) - 1;
    }

    @Override
    public final Object get(Object key) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.get(key);
        }
        int cursor = indexOf(key);
        return (cursor == -1) ? null : valueArray()[cursor];
    }

    /**
     * Returns the 0-based slot or -1. Example with mask 15 and hash 0x123: the bucket is 3, and a
     * chain entry matches only if its link's upper bits equal 0x120 and its key is equal.
     */
    public final int indexOf(Object key) {
        if (isUninitialized()) {
            return -1;
        }
        int hash = Required4.hashOf(key);
        int mask = hashTableMask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int next = ResultUtils.tableGet(hash & mask, table);
        if (next != 0) {
            int hashMask = ~mask;
            int hashPrefix = hash & hashMask;
            do {
                int cursor = next - 1;
                int entry = links()[cursor];
                if ((entry & hashMask) == hashPrefix && CurveFitter.equal(key, keys()[cursor])) {
                    return cursor;
                }
                next = entry & mask;
            } while (next != 0);
        }
        return -1;
    }

    /**
     * Rehashes every chain into a table of newCapacity buckets (a power of two when called from
     * put) and returns the new mask. A nonzero targetEntryIndex first seeds that hash's bucket
     * with the entry's 1-based number, so put only has to write that entry's own link.
     */
    public final int resizeTable(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
        int newMask = newCapacity - 1;
        Object newTable = ResultUtils.createTable(newCapacity);

        if (targetEntryIndex != 0) {
            ResultUtils.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
        }

        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] links = links();

        for (int oldTableIndex = 0; oldTableIndex <= mask; oldTableIndex++) {
            int oldLink;
            for (int entryIndex = ResultUtils.tableGet(oldTableIndex, oldTable); entryIndex != 0; entryIndex = oldLink & mask) {
                int entryIndex2 = entryIndex - 1;
                oldLink = links[entryIndex2];

                // Rebuild the hash from the stored prefix and the old bucket
                int hash = ~mask & oldLink | oldTableIndex;

                // Each entry is pushed onto the front of its new bucket, so entries that share a
                // new bucket end up in reverse order.
                int newTableIndex = hash & newMask;
                int newNext = ResultUtils.tableGet(newTableIndex, newTable);
                ResultUtils.tableSet(newTableIndex, entryIndex, newTable);
                links[entryIndex2] = ~newMask & hash | newNext & newMask;
            }
        }
        this.table = newTable;
        // Puts the new exponent in the low five bits and keeps the modification count above them;
        // newMask 63 gives exponent 6.
        this.metadata = 32 - Integer.numberOfLeadingZeros(newMask) & 0x1f | metadata & ~0x1f;
        return newMask;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Returns NOT_FOUND instead of null for an absent key, so a stored null value can still be
     * told apart.
     */
    public final Object removeInternal(Object key) {
        if (!isUninitialized()) {
            int mask = hashTableMask();
            Object _table = this.table;
            Objects.requireNonNull(_table);
            int index =
                    ResultUtils.unlink(
                            key,
                            null,
                            mask,
                            _table,
                            links(),
                            keys(),
                            null);
            if (index != -1) {
                // Reads the value before moveLastEntry may overwrite this slot.
                Object oldValue = valueArray()[index];
                moveLastEntry(index, mask);

                elementCount -= 1;
                this.metadata += 32;
                return oldValue;
            }
        }
        return NOT_FOUND;
    }

    @Override
    public final Set keySet() {
        EntrySetView result = keySetView;
        if (result == null) {
            result = new EntrySetView(this, 1);
            keySetView = result;
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        // The first put sizes everything from the expected size in metadata. With the default of
        // 8, max is 9, buckets round up to 16, the mask becomes 15 and the entry arrays get 8
        // slots.
        if (isUninitialized()) {
            StateChecks.checkState("Arrays already allocated", isUninitialized());
            int expectedSize = this.metadata;
            int max = Math.max(expectedSize + 1, 2);
            int buckets = Integer.highestOneBit(max);
            if (max > (int) (double) buckets) {
                buckets += buckets;
                // Doubling past the int range gives a value of 0 or below, so the bucket count is
                // capped at 2^30.
                if (buckets <= 0) {
                    buckets = 1073741824;
                }
            }
            int tableSize = Math.max(4, buckets);
            this.table = ResultUtils.createTable(tableSize);
            // From here on metadata is no longer an expected size: its low five bits hold the
            // exponent, 4 for 16 buckets.
            this.metadata = 32 - Integer.numberOfLeadingZeros(tableSize - 1) & 0x1f | this.metadata & ~0x1f;
            this.links = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int[] links = links();
        Object[] keys = keys();
        Object[] values = valueArray();
        int newEntryIndex = this.elementCount; // current size, and pointer to the entry to be appended
        int newSize = newEntryIndex + 1;
        int hash = Required4.hashOf(key);
        int mask = hashTableMask();
        int tableIndex = hash & mask;
        Object _table = this.table;
        Objects.requireNonNull(_table);
        int next = ResultUtils.tableGet(tableIndex, _table);
        // With an empty bucket the new entry becomes the head, after the table grows if the entry
        // count would exceed the mask.
        if (next == 0) {
            if (newSize > mask) {
                // Resize and add new entry
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
                Object _table2 = this.table;
                Objects.requireNonNull(_table2);
                ResultUtils.tableSet(tableIndex, newSize, _table2);
            }
        } else {
            int hashMask = ~mask;
            int hashPrefix = hash & hashMask;
            int i = 0;
            int len = 0;
            int index;
            int entryPrefix;
            // Walks to the chain's tail and replaces the value in place if the key is found; a
            // replacement neither grows the arrays nor bumps the modification count.
            do {
                index = next - 1;
                int entry = links[index];
                entryPrefix = entry & hashMask;
                if (entryPrefix == hashPrefix && CurveFitter.equal(key, keys[index])) {
                    Object oldValue = values[index];
                    values[index] = value;
                    return oldValue;
                }
                next = entry & mask;
                len++;
            } while (next != 0);
            // len counts the entries walked, so the switch happens when the new key would be the
            // tenth in its chain.
            if (len >= 9) {
                // Chain too long: move all entries into a LinkedHashMap delegate
                int tableSize = hashTableMask() + 1;
                Map newDelegate = new LinkedHashMap<>(tableSize, 1.0F);
                if (isEmpty()) {
                    i = -1;
                }
                // Copies entries in slot order, so the delegate iterates in the order the arrays
                // held them.
                while (i >= 0) {
                    newDelegate.put(keys()[i], valueArray()[i]);
                    i++;
                    if (i < this.elementCount) {
                        continue;
                    }
                    i = -1;
                }
                this.table = newDelegate;
                // With the arrays nulled, links(), keys() and valueArray() throw from here on, so
                // every path checks delegate() first.
                this.links = null;
                this.keys = null;
                this.values = null;
                this.metadata += 32;
                return newDelegate.put(key, value);
            }
            if (newSize > mask) {
                // Resize and add new entry
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
                // Appends at the tail: the old tail keeps its hash prefix and takes the new
                // entry's 1-based number as its next.
                links[index] = newSize & mask | entryPrefix;
            }
        }
        // The entry arrays grow separately from the table: 8 slots become 13, since half of 8 plus
        // 8 is 12, ORed with 1.
        int entriesSize = links().length;
        if (newSize > entriesSize) {
            // Grow by half, rounded up to an odd size
            int newCapacity = Math.min(1073741823, 1 | Math.max(1, entriesSize >>> 1) + entriesSize);
            if (newCapacity != entriesSize) {
                this.links = Arrays.copyOf(links(), newCapacity);
                this.keys = Arrays.copyOf(keys(), newCapacity);
                this.values = Arrays.copyOf(valueArray(), newCapacity);
            }
        }
        // The new entry ends its chain, so only its hash prefix is stored and the next field is 0.
        links()[newEntryIndex] = ~mask & hash;
        keys()[newEntryIndex] = key;
        valueArray()[newEntryIndex] = value;
        this.elementCount = newSize;
        this.metadata += 32;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object oldValue = removeInternal(key);
        // Maps the NOT_FOUND sentinel back to null, the Map contract for a missing key.
        return (oldValue == NOT_FOUND) ? null : oldValue;
    }

    @Override
    public final int size() {
        Map delegate = delegate();
        return (delegate != null) ? delegate.size() : elementCount;
    }

    @Override
    public final Collection values() {
        SwitchCollection result = valuesView;
        if (result == null) {
            result = new SwitchCollection(this, 2);
            valuesView = result;
        }
        return result;
    }

    /**
     * defaultWriteObject skips every transient field, so this writes the entry count and then each
     * key and value from whichever storage is active.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(size());
        Map delegate = delegate();
        if (delegate != null) {
            for (Object o : delegate.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                stream.writeObject(e.getKey());
                stream.writeObject(e.getValue());
            }
        } else {
            for (int i = 0; i < elementCount; i++) {
                stream.writeObject(keys()[i]);
                stream.writeObject(valueArray()[i]);
            }
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // Field initializers do not run during deserialization, so metadata is 0 here; setting it
        // to the count (at least 1) makes the first put allocate arrays for every entry, and the
        // puts rebuild the buckets.
        this.metadata = Math.min(Math.max(count, 1), 1073741823);
        for (int i = 0; i < count; i++) {
            put(stream.readObject(), stream.readObject());
        }
    }
}
