/*
 * Static checks that throw IllegalArgumentException, IllegalStateException, NullPointerException
 * or IndexOutOfBoundsException when a condition fails, and return the checked value where there is
 * one. Small list builders sit alongside them. The protected constructor lets Preconditions2
 * extend the class.
 */
package android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Argument, state and index checks, with the small list builders that Kotlin's callers use. */
public class Preconditions {
    protected Preconditions() {
    }

    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean valid) {
        if (!valid) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean valid) {
        if (!valid) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the same value so a caller can check and assign in one expression. requireNonNull
     * and notNull behave the same.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    /** The index, when it lies in [0, size). */
    public static int checkElementIndex(int index, int size) {
        // The size is exclusive. With size 3, indexes 0 to 2 pass, and 3 or -1 throw.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** The index, when it lies in [0, size]. */
    public static int checkPositionIndex(int index, int size) {
        // The size itself is allowed here, as for an insertion point. With size 3, index 3 passes
        // and 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static String requireNonEmpty(String value) {
        // A null string and an empty string fail alike. A string of spaces passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String requireNonEmptyParam(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " cannot be null or empty");
        }
        return value;
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        // Copied into a new ArrayList because the list from Arrays.asList can't grow.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> listOf(T item) {
        // The result can't be changed.
        return Collections.singletonList(item);
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }
}
