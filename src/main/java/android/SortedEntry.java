/*
 * Map entry with a comparable key. It orders by key and follows the Map.Entry contract for equals
 * and hashCode, so it equals any entry with an equal key and value. The key is fixed. Value writes
 * go through setValue, which first has the owning EntryOwner check that it is mutable.
 */
package android;

import java.util.Map;

public final class SortedEntry implements Map.Entry, Comparable {
   public final EntryOwner owner;
   public final Comparable key;
   public Object value;

   public SortedEntry(EntryOwner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      Comparable otherKey = ((SortedEntry)other).key;
      // Compares keys only, so two entries with different values can compare as 0. Any argument
      // that is not a SortedEntry throws ClassCastException, and a null key here throws
      // NullPointerException.
      return this.key.compareTo(otherKey);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         Object otherKey = entry.getKey();
         boolean keysEqual;
         // A null key or value matches only null, so an entry holding null for both equals any
         // other entry that holds null for both.
         if (this.key == null) {
            keysEqual = otherKey == null;
         } else {
            keysEqual = this.key.equals(otherKey);
         }

         boolean result = false;
         if (keysEqual) {
            Object otherValue = entry.getValue();
            boolean valuesEqual;
            if (this.value == null) {
               valuesEqual = otherValue == null;
            } else {
               valuesEqual = this.value.equals(otherValue);
            }

            if (valuesEqual) {
               result = true;
            }
         }

         return result;
      } else {
         return false;
      }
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
      int keyHash;
      if (this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      int valueHash;
      if (this.value == null) {
         valueHash = 0;
      } else {
         valueHash = this.value.hashCode();
      }

      // XOR of the key and value hashes, as Map.Entry requires. For example, key hash 6 and value
      // hash 3 give 5, and equal hashes give 0.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      // checkMutable runs before the write, so if it throws, the old value stays in place.
      this.owner.checkMutable();
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      // Formats the entry as key=value; a null key or value prints as null.
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append("=");
      builder.append(this.value);
      return builder.toString();
   }
}
