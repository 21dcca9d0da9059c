/*
 * Value type for a shadow's color, offset and blur radius, with field-by-field equality, a hash
 * code and readable text.
 */
package android;

public final class Shadow {
    public static final int stability;
    public final long color;
    public final float blurRadius;
    public final long offset;

    static {
        stability = 0;
        ColorBuilder.fromArgb(4278190080L);
        int offsetStability = OffsetValue.stability;
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow that = (Shadow) other;
        int colorStability = ColorValue.stability;
        // Colors are compared as raw longs and offsets through OffsetValue.equal.
        if (this.color != that.color) {
            return false;
        }
        if (!OffsetValue.equal(this.offset, that.offset)) {
            return false;
        }
        // Float == makes a NaN blur radius unequal across two distinct instances; the identity
        // check above still makes an instance equal to itself.
        return this.blurRadius == that.blurRadius;
    }

    @Override 
    public int hashCode() {
        int colorHash = ColorValue.stability;
        int offsetStability = OffsetValue.stability;
        // Standard 31-based combination: (colorHash * 31 + offsetHash) * 31 + blurHash.
        return Float.hashCode(this.blurRadius) + ((Long.hashCode(this.offset) + (Long.hashCode(this.color) * 31)) * 31);
    }

    @Override 
    public String toString() {
        return "Shadow(color=" + ColorValue.describe(this.color) + ", offset=" + OffsetValue.describe(this.offset) + ", blurRadius=" + this.blurRadius + ')';
    }
}
