/*
 * Draws a single glyph in place of a run of text, using a font held by the KeySource. During
 * layout, getSize scales the glyph's stored width to the current paint's line height and records
 * the width and scale in fields. draw then uses that width for an optional background and draws
 * two chars from the glyph source's char array with the glyph source's typeface. The span keeps
 * mutable per-instance state, so getSize must run before draw for the background width to be
 * valid.
 */
package android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
    /**
     * Reused across draw calls so overlapping styles do not allocate a new TextPaint each time; it
     * is only created when other CharacterStyles cover the range.
     */
    public TextPaint cachedPaint;
    public final KeySource rasterizer;
    public final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
    /**
     * Glyph width in pixels from the last getSize call; stays -1 until the span is measured.
     */
    public short width = -1;
    /**
     * Ratio of the paint's line height to the glyph's stored height, refreshed by each getSize
     * call.
     */
    public float scale = 1.0f;

    public GlyphSpan(KeySource rasterizer) {
        Bundler.requireNonNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // If the only span found is this one, no other style applies, and the incoming paint
            // is used as it is.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                // other styles cover this range: draw with a paint carrying their state
                textPaint = this.cachedPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.cachedPaint = textPaint;
                }
                // The incoming paint is copied first so that each style's updateDrawState builds
                // on the caller's state and not on stale cached values.
                textPaint.set(paint);
                for (int i = 0; i < spans.length; i++) {
                    spans[i].updateDrawState(textPaint);
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // Only a TextPaint carries bgColor, and 0 means no background; colour and style are
        // restored afterwards because the same paint goes on to draw the rest of the line.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = x + this.width;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        Profiler.get().getClass();
        float baseline = y;
        Paint drawPaint = textPaint != null ? textPaint : paint;
        KeySource rasterizer = this.rasterizer;
        AdCallback glyphSource = rasterizer.glyphSource;
        Typeface typeface = (Typeface) glyphSource.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph takes two consecutive chars in the shared array, so glyphIndex 5 reads chars
        // 10 and 11.
        int glyphStart = rasterizer.glyphIndex * 2;
        canvas.drawText((char[]) glyphSource.text, glyphStart, 2, x, baseline, drawPaint);
        // Restores the typeface so that later text drawn with the same paint is unaffected.
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.metrics;
        paint.getFontMetricsInt(metrics);
        // Line height from ascent to descent; ascent is negative, so ascent -40 and descent 10
        // give 50.
        float height = Math.abs(metrics.descent - metrics.ascent) * 1.0f;
        KeySource rasterizer = this.rasterizer;
        FlatTable heightTable = rasterizer.getTable();
        int heightOffset = heightTable.offset(14);
        // Table field 14 holds the stored height, and an absent field reads as 0; float division
        // by 0 then gives Infinity. For example, a height of 50 over a stored 100 gives a scale of
        // 0.5.
        this.scale = height / (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position) : (short) 0);
        FlatTable heightTableAgain = rasterizer.getTable();
        int heightOffsetAgain = heightTableAgain.offset(14);
        if (heightOffsetAgain != 0) {
            ((ByteBuffer) heightTableAgain.buffer).getShort(heightOffsetAgain + heightTableAgain.position);
        }
        FlatTable widthTable = rasterizer.getTable();
        int widthOffset = widthTable.offset(12);
        // Table field 12 holds the stored width, scaled and truncated to a short: a stored 120 at
        // scale 0.5 gives 60, returned as the advance and reused by draw.
        short size = this.width = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0) * this.scale);
        // Copying the paint's own metrics keeps the line height unchanged by the glyph.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return size;
    }
}
