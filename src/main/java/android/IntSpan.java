/*
 * Immutable value holding base, start and end copied from a Holder, with equals and hashCode built
 * over all three; the constructor always sets base to 0.
 */
package android;

public final class IntSpan {
    public final int end;
    public final int start;
    public final int base;

    public IntSpan(Holder holder) {
        this.base = 0;
        this.start = holder.start;
        this.end = holder.end;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash: base 0, start 1 and end 2 give ((527*31+1)*31+2)*31 =
        // 15700880.
        return ((((((527 + base) * 31) + start) * 31) + end) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof IntSpan;
        if (!z) {
            return false;
        }
        IntSpan intRange = (IntSpan) obj;
        return this.base == intRange.base && this.start == intRange.start && this.end == intRange.end && BuildInfo.areEqual(null, null);
    }

    static {
        Holder holder = new Holder(1);
        // The static initializer builds a default Holder, checks that its start does not exceed
        // its end, and then builds and discards a span and four radix strings.
        Assertions.checkArgument(holder.start <= holder.end);
        new IntSpan(holder);
        BuildInfo.intToStringMaxRadix(0);
        BuildInfo.intToStringMaxRadix(1);
        BuildInfo.intToStringMaxRadix(2);
        BuildInfo.intToStringMaxRadix(3);
    }
}
