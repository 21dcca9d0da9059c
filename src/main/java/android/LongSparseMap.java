/*
 * Holds keys and values in parallel arrays and answers lookups by binary search; insert returns a
 * new map rather than changing this one.
 */
package android;

/** Immutable map from sorted long keys to values. */
public final class LongSparseMap {

  public final int size;
  public final long[] keys;

  public final Object[] values;

  public LongSparseMap(int size, long[] keys, Object[] values) {
    this.size = size;
    this.keys = keys;
    this.values = values;
  }

  // Binary search over the keys; a single entry is handled separately
  public final int indexOfKey(long value) {
    int hi = size - 1;
    int result = -1;
    if (hi != -1) {
      long[] keys = this.keys;
      int lo = 0;
      if (hi != 0) {
        while (lo <= hi) {
          final int mid = lo + hi >>> 1;
          final long midVal = keys[mid] - value;

          if (midVal < 0L) {
            lo = mid + 1;
            continue;
          }
          if (midVal <= 0L) {
            return mid;  // value found
          }
          hi = mid - 1;
        }
        lo++;
        return -lo;  // value not present
      }
      long only = keys[0];
      if (only == value) {
        result = 0;
      } else if (only < value) {
        result = -2;
      }
    }
    return result;
  }

  // Returns a copy without null values and with the given entry inserted in key order
  public final LongSparseMap insert(long timeUs, Object ob) {
    // Counts the non-null values across the whole values array, not just the first size slots.
    int removed = 0;
    for(int i = 0; i < this.values.length; i++)
    {
      if(values[i] != null) removed++;
    }
    final int newSize = removed + 1;
    long[] newKeys = new long[newSize];
    Object[] newValues = new Object[newSize];

    if (newSize > 1) {
      int i = 0, j = 0;
      for (; i < newSize && j < this.size; ) {
        long key = this.keys[j];
        Object v = this.values[j];
        // Equal keys are copied before the new entry, so a duplicate key is kept alongside it.
        // Example: [10,20,30] plus 25 gives [10,20,25,30].
        if (key > timeUs) {
          newKeys[i] = timeUs;
          newValues[i] = ob;
          i++;
          break;
        }else {
          if(v != null) {
            newKeys[i] = key;
            newValues[i] = v;
            i++;
          }
        }
        j++;
      }
      // Every key was at or below timeUs, so the new entry goes last, at the slot after all kept
      // entries.
      if(j == size) {
        newKeys[removed] = timeUs;
        newValues[removed] = ob;
      }
      else {
        while (i < newSize) {
          long key = this.keys[j];
          Object v = this.values[j];
          if(v != null) {
            newKeys[i] = key;
            newValues[i] = v;
            i++;
          }
          j++;
        }
      }
    } else {
      // With no non-null entries, the result holds only the new pair.
      newKeys[0] = timeUs;
      newValues[0] = ob;
    }
    return new LongSparseMap(newSize, newKeys, newValues);
  }
}
