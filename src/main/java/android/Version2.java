/*
 * Version value whose ordering, equality and hash depend only on limit, which the sole constructor
 * fixes at 0x020000; toString returns a constant string.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class Version2 implements Comparable {
    public static final Version2 INSTANCE = new Version2();
    public final int limit;

    public Version2() {
        this.limit = 0x020000;
    }


    @Override
    public final int compareTo(Object o) {
        Version2 other = (Version2) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // The subtraction cannot overflow because every instance holds the same limit, so this
        // always returns 0.
        return this.limit - other.limit;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Version2)) return false;
        Version2 version2 = (Version2) other;
        if (this.limit != version2.limit) return false;
        return true;
    }

    public final int hashCode() {
        return this.limit;
    }

    public final String toString() {
        return "2.0.0";
    }
}
