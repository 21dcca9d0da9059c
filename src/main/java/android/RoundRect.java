/*
 * Immutable rectangle with four float edges and four corner radii packed into longs. Corners are
 * compared and unpacked only through CornerRadiusUtil. equals, hashCode and toString all read the
 * same eight fields.
 */
package android;

public final class RoundRect {
    public final long bottomLeft;
    public final long bottomRight;
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeft;
    public final long topRight;

    static {
        long ZERO = CornerRadiusUtil.ZERO;
        float x = CornerRadiusUtil.getX(ZERO);
        float y = CornerRadiusUtil.getY(ZERO);
        Float.floatToIntBits(x);
        Float.floatToIntBits(y);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        float otherLeft = ((RoundRect) other).left;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        // Float.hashCode below makes the same distinctions, so the edges hash consistently with
        // equals.
        if (Float.compare(this.left, otherLeft) != 0) {
            return false;
        }
        if (Float.compare(this.top, ((RoundRect) other).top) != 0) {
            return false;
        }
        if (Float.compare(this.right, ((RoundRect) other).right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, ((RoundRect) other).bottom) != 0) {
            return false;
        }
        // Corners are compared with areEqual, not ==, in the order topLeft, topRight, bottomRight,
        // bottomLeft.
        if (!CornerRadiusUtil.areEqual(this.topLeft, ((RoundRect) other).topLeft)) {
            return false;
        }
        if (!CornerRadiusUtil.areEqual(this.topRight, ((RoundRect) other).topRight)) {
            return false;
        }
        if (!CornerRadiusUtil.areEqual(this.bottomRight, ((RoundRect) other).bottomRight)) {
            return false;
        }
        if (!CornerRadiusUtil.areEqual(this.bottomLeft, ((RoundRect) other).bottomLeft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier chain, so left is weighted by 31^7, top by 31^6 and so
        // on down to bottomLeft at 31^0, with int overflow wrapping. Changing the field order
        // changes every hash.
        return Long.hashCode(this.bottomLeft) + ((Long.hashCode(this.bottomRight) + ((Long.hashCode(this.topRight) + ((Long.hashCode(this.topLeft) + ((Float.hashCode(this.bottom) + ((Float.hashCode(this.right) + ((Float.hashCode(this.top) + (Float.hashCode(this.left) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RoundRect(rect=");
        stringBuilder.append(KeyData.format(this.left));
        stringBuilder.append(", ");
        stringBuilder.append(KeyData.format(this.top));
        stringBuilder.append(", ");
        stringBuilder.append(KeyData.format(this.right));
        stringBuilder.append(", ");
        stringBuilder.append(KeyData.format(this.bottom));
        long cornerRadius = this.topLeft;
        // The compact form is used only when topLeft equals topRight, topRight equals bottomRight
        // and bottomRight equals bottomLeft.
        if (CornerRadiusUtil.areEqual(cornerRadius, this.topRight)) {
            if (CornerRadiusUtil.areEqual(this.topRight, this.bottomRight) && CornerRadiusUtil.areEqual(this.bottomRight, this.bottomLeft)) {
                // The float == here is false for NaN, so a NaN radius prints as separate x= and y=
                // values.
                if (CornerRadiusUtil.getX(cornerRadius) == CornerRadiusUtil.getY(cornerRadius)) {
                    stringBuilder.append(", radius=");
                    stringBuilder.append(KeyData.format(CornerRadiusUtil.getX(cornerRadius)));
                } else {
                    stringBuilder.append(", x=");
                    stringBuilder.append(KeyData.format(CornerRadiusUtil.getX(cornerRadius)));
                    stringBuilder.append(", y=");
                    stringBuilder.append(KeyData.format(CornerRadiusUtil.getY(cornerRadius)));
                }
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }
        // Reached when any corner differs: all four corners are then printed by name using
        // CornerRadiusUtil.toString.
        stringBuilder.append(", topLeft=");
        stringBuilder.append(CornerRadiusUtil.toString(cornerRadius));
        stringBuilder.append(", topRight=");
        stringBuilder.append(CornerRadiusUtil.toString(this.topRight));
        stringBuilder.append(", bottomRight=");
        stringBuilder.append(CornerRadiusUtil.toString(this.bottomRight));
        stringBuilder.append(", bottomLeft=");
        stringBuilder.append(CornerRadiusUtil.toString(this.bottomLeft));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
