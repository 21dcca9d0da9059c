/*
 * An immutable pair of density and font scale implementing DensityScale, with value-based equals,
 * hashCode and toString.
 */
package android;

public final class DensityImpl implements DensityScale
{

    public final float density;

    public final float fontScale;

    public DensityImpl(float density, float fontScale)
    {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final boolean equals(java.lang.Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof DensityImpl))
            return false;
        DensityImpl other = (DensityImpl)obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if(Float.compare(density, other.density) != 0)
            return false;
        return Float.compare(fontScale, other.fontScale) == 0;
    }

    @Override
    public final float getDensity()
    {
        return density;
    }

    @Override
    public final int hashCode()
    {
        // Combines the two hashes with the usual 31 multiplier: density's hash times 31, plus
        // fontScale's hash.
        return java.lang.Float.hashCode(fontScale) + ((java.lang.Float.hashCode(density) * 31));
    }

    @Override
    public final float getFontScale()
    {
        return fontScale;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("DensityImpl(density=")).append(density).append(", fontScale=").append(fontScale).append(")").toString();
    }
}
