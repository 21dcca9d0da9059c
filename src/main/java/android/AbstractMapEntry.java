/*
 * Map.Entry base whose equality, hash and text come only from getKey and getValue: it equals any
 * Map.Entry with matching key and value, and hashes as key hash XOR value hash with a null
 * counting as 0.
 */
package android;

import java.util.Map;

public abstract class AbstractMapEntry implements java.util.Map.Entry {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (BufferSupport.valuesEqual(getKey(), entry.getKey()) && BufferSupport.valuesEqual(getValue(), entry.getValue())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        int i = 0;
        int hashCode = key == null ? 0 : key.hashCode();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
