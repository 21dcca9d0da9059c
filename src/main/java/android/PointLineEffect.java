/*
 * Draws a ring of dots whose distance from the centre follows the eased audio levels, joined by
 * lines into a closed loop. The ring turns one degree per frame. Callers must set binding, points,
 * lastPoint and spacing, because the constructor sets none of them.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.lornerex.music.effect.EffectView;

/**
 * Effect 4: a turning ring of dots, pushed out by the eased levels and joined by lines.
 */
public final class PointLineEffect extends EffectRenderer {
    /** Dot diameter. */
    public int spacing;
    public LevelSmoother binding;
    public PointF[] points;
    public PointF lastPoint;
    /** Degree of the first dot; it turns a little every frame. */
    public int startIndex;

    public PointLineEffect(Context context, EffectView effectView) {
        super(context, effectView);
    }

    @Override
    public void layout(Canvas canvas, int width, int height) {
        super.layout(canvas, width, height);
        // One level is read per dot, so the returned array needs at least points.length entries.
        float[] levels = binding.update(waveData, barLength);
        int count = points.length;
        if (count == 0)
            return;
        float cx = width / 2.0f, cy = height / 2.0f;
        // The reach is clamped at 0, so an outer radius smaller than the inner one leaves every
        // dot on the inner circle.
        float reach = Math.max(outerRadius - innerRadius, 0);
        for (int i = 0; i < count; i++) {
            // Dots are spread evenly by degree. With 60 dots and startIndex 10, dot 3 uses degree
            // (10 + 3*360/60) % 360 = 28.
            PointF unit = circlePoints[(startIndex + i * 360 / count) % 360];
            float r = innerRadius + levels[i] * reach;
            points[i].set(cx + unit.x * r, cy + unit.y * r);
        }
        startIndex = (startIndex + 1) % 360;

        canvas.save();
        clipOutsideCircle(canvas, width, height);
        // Starting from the last dot makes the first line close the ring between the last and
        // first dots.
        lastPoint.set(points[count - 1]);
        for (PointF p : points) {
            canvas.drawLine(lastPoint.x, lastPoint.y, p.x, p.y, paint);
            canvas.drawCircle(p.x, p.y, spacing, paint);
            lastPoint.set(p);
        }
        canvas.restore();
    }
}
