/*
 * Static wrapper that asks a Paint whether its typeface has a glyph for the text.
 */
package android;

import android.graphics.Paint;

public abstract class PaintGlyphs {
    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
