/*
 * Number backed by its decimal text, parsing the string again on every conversion call instead of
 * storing a numeric value; equality and hashing use the string itself.
 */
package android;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    @Override
    public final double doubleValue() {
        // Text that is not a number makes this throw NumberFormatException.
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        // Compares text, not value, so "1" and "1.0" are unequal even though both convert to 1.
        return this.value.equals(((StringNumber) obj).value);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        // Falls back from int to long to BigDecimal: "4294967297" overflows int, parses as a long
        // and truncates to 1, while a decimal such as "2.5" reaches NumberParser.parseBigDecimal.
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                long parseLong = Long.parseLong(str);
                return (int) parseLong;
            } catch (NumberFormatException unused2) {
                return NumberParser.parseBigDecimal(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        // Text beyond long range or with a fraction goes to NumberParser.parseBigDecimal, and the
        // longValue of that result is returned.
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return NumberParser.parseBigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
