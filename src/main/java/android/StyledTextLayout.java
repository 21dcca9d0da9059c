/*
 * Builds a text block from styled text with alignment, line and position anchors and an optional
 * background, and pairs that block with an integer tag.
 */
package android;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class StyledTextLayout {
    public static final ModeHandler DEFAULT = new ModeHandler(2);
    public final TextBlock layout;
    public final int tag;

    public StyledTextLayout(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean hasBackground, int backgroundColor, int tag) {
        if (!hasBackground) {
            // Without a background the color falls back to opaque black
            backgroundColor = -16777216;
        }
        // Settings this constructor does not take are passed as null, 0, Integer.MIN_VALUE or
        // -Float.MAX_VALUE.
        this.layout = new TextBlock(text, alignment, null, null, line, 0, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, hasBackground, backgroundColor, Integer.MIN_VALUE, 0.0f);
        this.tag = tag;
    }
}
