/*
 * Creates a typeface from a family with a numeric weight and an italic flag.
 */
package android;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }
}
