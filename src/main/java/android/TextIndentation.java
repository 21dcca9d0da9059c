/*
 * Holds two packed text-unit values, one for a paragraph's first line and one for its remaining
 * lines. Equality compares each value through SpanStyleUtils.unitsEqual, and the hash combines the
 * raw longs.
 */
package android;

/**
 * Indentation of the first line of a paragraph and of its remaining lines.
 *
 * @param firstLine First line indentation.
 * @param restLine Indentation for paragraph other than the first line.
 */
public final class TextIndentation {
    public static final int defaultValue;
    public final long firstLine;
    public final long restLine;

    static {
        // defaultValue is set to 0 here, once, when the class loads.
        defaultValue = 0;
        float zero = 0;
        Float.floatToIntBits(zero);
        UnitType[] unitTypes = SpanStyleUtils.UNIT_TYPES;
        Float.floatToIntBits(zero);
    }

    /**
     * Both values are stored as given, with no validation.
     */
    public TextIndentation(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextIndentation)) {
            return false;
        }
        TextIndentation textIndent = (TextIndentation) o;
        long j = this.firstLine;
        long j2 = textIndent.firstLine;
        if (!SpanStyleUtils.unitsEqual(j, j2)) {
            return false;
        }
        if (!SpanStyleUtils.unitsEqual(this.restLine, textIndent.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(firstLine) + hash(restLine); for example, values 1 and 2 give 31 +
        // 2 = 33.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        // Each value is rendered through SpanStyleUtils.format.
        return "TextIndent(firstLine=" + SpanStyleUtils.format(this.firstLine) + ", restLine=" + SpanStyleUtils.format(this.restLine) + ")";
    }
}
