/*
 * Holds either a typeface or an int style; each constructor sets one and leaves the other null or
 * 0.
 */
package android;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int style;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.style = 0;
    }

    public FontResult(int i) {
        this.typeface = null;
        this.style = i;
    }
}
