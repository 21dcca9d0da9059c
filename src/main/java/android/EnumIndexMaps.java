/*
 * Builds two static int tables in which each index from 1 upward maps to itself. They are sized by
 * CommonHelpers.ordinalArray(5) and ordinalArray(7), and slot 0 keeps Java's default of 0, so
 * indexMapSmall[3] is 3 and indexMapSmall[0] is 0.
 */
package android;

public abstract class EnumIndexMaps {
    /**
     * ordinalArray(5) must yield at least five elements, because index 4 is written below. An
     * ArrayIndexOutOfBoundsException is not caught by the NoSuchFieldError handlers, so it would
     * fail class initialisation.
     */
    public static final int[] indexMapSmall = new int[CommonHelpers.ordinalArray(5).length];
    public static final int[] indexMapLarge;

    static {
        try {
            indexMapSmall[1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            indexMapSmall[2] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            indexMapSmall[3] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            indexMapSmall[4] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        // Likewise, ordinalArray(7) must yield at least seven elements, because index 6 is
        // written.
        indexMapLarge = new int[CommonHelpers.ordinalArray(7).length];
        try {
            indexMapLarge[1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            indexMapLarge[2] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            indexMapLarge[3] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            indexMapLarge[4] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            indexMapLarge[5] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            indexMapLarge[6] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
    }
}
