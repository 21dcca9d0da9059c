/*
 * Collects StaticLayout settings in public fields, defaulting to an unlimited-lines,
 * normal-aligned layout over the whole text. build turns them into a platform
 * StaticLayout.Builder. build also rewrites text, end and alignment, so a second call starts from
 * the adjusted values.
 */
package android;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public float spacingMult;
    public CharSequence text;
    public int end;
    public boolean includePad;
    public final TextPaint paint;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    public float spacingAdd;
    public final int width;
    public int hyphenationFrequency;
    public Layout.Alignment alignment;
    public boolean rtl;

    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        end = text.length();
        alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        spacingAdd = 0.0f;
        spacingMult = 1.0f;
        hyphenationFrequency = 1;
        includePad = true;
        ellipsize = null;
    }

    public final StaticLayout build() {
        CharSequence seq;
        if (text == null) {
            text = "";
        }
        // A negative width is clamped, so -5 becomes 0.
        int adjustedWidth = Math.max(0, width);
        seq = text;
        // Only single-line layouts are pre-ellipsized to the width. end is then cut to the shorter
        // text, so 40 characters ellipsized to 12 give an end of 12.
        if (maxLines == 1) {
            seq = TextUtils.ellipsize(text, paint, adjustedWidth, ellipsize);
        }
        end = Math.min(seq.length(), end);
        // Single-line right-to-left text is aligned to the opposite side.
        if (rtl && maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(seq, 0, end, paint, adjustedWidth);
        builder.setAlignment(alignment);
        builder.setIncludePad(includePad);
        builder.setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (ellipsize != null) {
            builder.setEllipsize(ellipsize);
        }
        builder.setMaxLines(maxLines);
        // Line spacing is set only when it differs from the defaults, and hyphenation only when
        // the layout can wrap onto several lines.
        if (spacingAdd != 0.0f || spacingMult != 1.0f) {
            builder.setLineSpacing(spacingAdd, spacingMult);
        }
        if (maxLines > 1) {
            builder.setHyphenationFrequency(hyphenationFrequency);
        }
        return builder.build();
    }
}
