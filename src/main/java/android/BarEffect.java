package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.lornerex.music.effect.EffectView;

/**
 * Effect 1: rounded bars across the view, each growing up and down from the middle line with its
 * share of the samples.
 */
public final class BarEffect extends EffectRenderer {
    public int spacing;
    public float cornerRadius;
    public RectF rect;
    public SampleBuffer buffer;
    /** Top left corner of each bar. */
    public PointF[] points;

    public BarEffect(Context context, EffectView effectView) {
        super(context, effectView);
    }

    @Override
    public void layout(Canvas canvas, int width, int height) {
        super.layout(canvas, width, height);
        float[] levels = buffer.fill(waveData, barLength);
        int count = points.length;
        if (count == 0)
            return;
        float barWidth = (width - spacing * (count + 1)) / (float) count;
        float middle = height / 2.0f;
        float maxHeight = middle - spacing;
        for (int i = 0; i < count; i++) {
            // A silent bar is still drawn as a round dot.
            float half = Math.max(levels[i] * maxHeight, barWidth / 2.0f);
            points[i].set(spacing + i * (barWidth + spacing), middle - half);
            rect.set(points[i].x, points[i].y, points[i].x + barWidth, middle + half);
            paint.setColor(gradientColors != null ? gradientColors[i % gradientColors.length] : color);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        paint.setColor(color);
    }
}
