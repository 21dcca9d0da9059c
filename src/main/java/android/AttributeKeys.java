/*
 * Builds, once at class initialisation, a shared table that maps one set of int keys to another,
 * read through KEY_MAP. The table holds 59 entries with distinct keys, so no append overwrites an
 * earlier one. Hex and decimal literals are ordinary ints and mean nothing different from each
 * other.
 */
package android;

import android.util.SparseIntArray;

public abstract class AttributeKeys {
    /**
     * Read with SparseIntArray.get, a key not in the table yields 0 unless the caller passes
     * another default; keys 0, 55 and 57 through 112 and 114 are present, and 1 to 54, 56 and 113
     * are absent.
     */
    public static final SparseIntArray KEY_MAP;

    static {
        SparseIntArray keyMap = new SparseIntArray();
        // The field is assigned before filling, so the appends below may use either the local or
        // the field; both name the same map.
        KEY_MAP = keyMap;
        // Keys arrive out of order (this one is larger than the next); SparseIntArray.append takes
        // its fast path only when a key exceeds every existing key and otherwise inserts in sorted
        // position, so the final table is the same as with put.
        keyMap.append(0x62, 0x40);
        AttributeKeys.KEY_MAP.append(0x4B, 0x41);
        AttributeKeys.KEY_MAP.append(84, 8);
        AttributeKeys.KEY_MAP.append(85, 9);
        AttributeKeys.KEY_MAP.append(87, 10);
        AttributeKeys.KEY_MAP.append(88, 11);
        AttributeKeys.KEY_MAP.append(94, 12);
        AttributeKeys.KEY_MAP.append(0x5D, 13);
        AttributeKeys.KEY_MAP.append(65, 14);
        AttributeKeys.KEY_MAP.append(64, 15);
        AttributeKeys.KEY_MAP.append(60, 16);
        AttributeKeys.KEY_MAP.append(62, 52);
        AttributeKeys.KEY_MAP.append(61, 53);
        AttributeKeys.KEY_MAP.append(66, 2);
        AttributeKeys.KEY_MAP.append(68, 3);
        AttributeKeys.KEY_MAP.append(0x43, 4);
        AttributeKeys.KEY_MAP.append(0x67, 49);
        AttributeKeys.KEY_MAP.append(104, 50);
        AttributeKeys.KEY_MAP.append(72, 5);
        AttributeKeys.KEY_MAP.append(73, 6);
        AttributeKeys.KEY_MAP.append(74, 7);
        AttributeKeys.KEY_MAP.append(0x37, 67);
        AttributeKeys.KEY_MAP.append(0, 1);
        AttributeKeys.KEY_MAP.append(89, 17);
        AttributeKeys.KEY_MAP.append(90, 18);
        AttributeKeys.KEY_MAP.append(0x47, 19);
        AttributeKeys.KEY_MAP.append(70, 20);
        AttributeKeys.KEY_MAP.append(108, 21);
        AttributeKeys.KEY_MAP.append(0x6F, 22);
        AttributeKeys.KEY_MAP.append(0x6D, 23);
        AttributeKeys.KEY_MAP.append(0x6A, 24);
        AttributeKeys.KEY_MAP.append(110, 25);
        AttributeKeys.KEY_MAP.append(0x6B, 26);
        AttributeKeys.KEY_MAP.append(0x69, 55);
        AttributeKeys.KEY_MAP.append(0x70, 54);
        AttributeKeys.KEY_MAP.append(80, 29);
        AttributeKeys.KEY_MAP.append(0x5F, 30);
        AttributeKeys.KEY_MAP.append(69, 44);
        AttributeKeys.KEY_MAP.append(82, 45);
        AttributeKeys.KEY_MAP.append(0x61, 46);
        AttributeKeys.KEY_MAP.append(81, 47);
        AttributeKeys.KEY_MAP.append(0x60, 48);
        AttributeKeys.KEY_MAP.append(58, 27);
        AttributeKeys.KEY_MAP.append(57, 28);
        AttributeKeys.KEY_MAP.append(0x63, 31);
        AttributeKeys.KEY_MAP.append(76, 32);
        AttributeKeys.KEY_MAP.append(0x65, 33);
        AttributeKeys.KEY_MAP.append(100, 34);
        AttributeKeys.KEY_MAP.append(0x66, 35);
        AttributeKeys.KEY_MAP.append(78, 36);
        AttributeKeys.KEY_MAP.append(77, 37);
        AttributeKeys.KEY_MAP.append(79, 38);
        AttributeKeys.KEY_MAP.append(83, 39);
        AttributeKeys.KEY_MAP.append(92, 40);
        AttributeKeys.KEY_MAP.append(86, 41);
        AttributeKeys.KEY_MAP.append(63, 42);
        AttributeKeys.KEY_MAP.append(59, 43);
        AttributeKeys.KEY_MAP.append(91, 51);
        AttributeKeys.KEY_MAP.append(0x72, 66);
    }
}
