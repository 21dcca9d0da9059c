/*
 * A value object carrying a font weight adjustment for font resolution. Equality and the hash code
 * depend only on that integer. toString prints
 * AndroidFontResolveInterceptor(fontWeightAdjustment=N).
 */
package android;

public final class FontWeightAdjustmentInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types compare unequal; two instances built with, say, 100 are equal and
        // hash alike.
        if (!(obj instanceof FontWeightAdjustmentInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightAdjustmentInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        return CacheUtil.appendAndToString(sb, this.fontWeightAdjustment, ')');
    }
}
