/*
 * Holds one packed color as a text color style. The alpha is read back out of the packed long, and
 * equality and hashing use only that long.
 */
package android;

public final class ColorStyle implements SpanColor {
    public final long value;

    public ColorStyle(long color) {
        this.value = color;
        // The unspecified sentinel is rejected, so every instance carries a real color.
        if (color == ColorUtils.UNSPECIFIED) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.".toString());
        }
    }

    @Override // android.SpanColor
    public final long getPackedValue() {
        return this.value;
    }

    @Override // android.SpanColor
    public final float getAlpha() {
        return ColorUtils.alpha(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        long otherValue = ((ColorStyle) other).value;
        int id = ColorUtils.ID;
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        int id = ColorUtils.ID;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Formats the packed color through ColorUtils rather than printing the raw long.
        return "ColorStyle(value=" + ColorUtils.format(this.value) + ')';
    }
}
