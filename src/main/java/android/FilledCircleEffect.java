/*
 * Draws one frame of a round visualiser on each layout call. The sample buffer turns the base
 * class's wave data into one level per point, and each point sits on the circle at a radius
 * between base and outerRadius. A smooth closed path through the points is turned with the clock
 * and filled inside a circular clip, and a dot is drawn on each point. prepare and layout use
 * fillPaint, buffer, points, path, matrix and rect directly, so those fields must be assigned
 * before either runs.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;

import com.lornerex.music.effect.EffectView;

/**
 * Effect 3: a slowly turning filled shape around the centre whose edge swells with the levels,
 * with a dot on each of its points.
 */
public final class FilledCircleEffect extends EffectRenderer {
    public int spacing;
    public float cornerRadius;
    /** Smallest radius of the shape. */
    public float radius;
    public RectF rect;
    public Matrix matrix;
    public Path path;
    public SampleBuffer buffer;
    public PointF[] points;
    public Paint fillPaint;

    public FilledCircleEffect(Context context, EffectView effectView) {
        super(context, effectView);
    }

    /** Sets the fill once the fields are assigned. */
    public void prepare() {
        fillPaint.setColor(getShade(0x99));
    }

    @Override
    public void setColor(int argb) {
        super.setColor(argb);
        // fillPaint can still be null when the colour is set before the fields are assigned, so
        // the shade is applied only once it exists.
        if (fillPaint != null)
            fillPaint.setColor(getShade(0x99));
    }

    @Override
    public void layout(Canvas canvas, int width, int height) {
        super.layout(canvas, width, height);
        float[] levels = buffer.fill(waveData, barLength);
        int count = points.length;
        // A closed curve needs at least three points. When there are fewer, the frame stops here,
        // after super.layout and buffer.fill have already run.
        if (count < 3)
            return;
        float cx = width / 2.0f, cy = height / 2.0f;
        // The shape never shrinks inside innerRadius. reach is clamped at 0, so points cannot move
        // inward when outerRadius is below base. For example, innerRadius 40, radius 50 and
        // outerRadius 120 give base 50 and reach 70, and a level of 0.5 puts the point at 85.
        float base = Math.max(innerRadius, radius);
        float reach = Math.max(outerRadius - base, 0);
        for (int i = 0; i < count; i++) {
            // i * 360 / count stays below 360, so it picks evenly spaced entries and circlePoints
            // needs at least 360 of them. With 8 points, point 3 uses entry 135.
            PointF unit = circlePoints[i * 360 / count];
            float r = base + levels[i] * reach;
            points[i].set(cx + unit.x * r, cy + unit.y * r);
        }
        // A closed curve through the midpoints, with each point as its control.
        path.reset();
        PointF last = points[count - 1];
        // The curve starts at the midpoint between the last and first points, so the final quadTo
        // ends exactly where it began.
        path.moveTo((last.x + points[0].x) / 2.0f, (last.y + points[0].y) / 2.0f);
        for (int i = 0; i < count; i++) {
            PointF p = points[i], next = points[(i + 1) % count];
            path.quadTo(p.x, p.y, (p.x + next.x) / 2.0f, (p.y + next.y) / 2.0f);
        }
        path.close();
        // The shape turns one degree per 50 ms of uptime, one full turn every 18 seconds. The same
        // matrix later maps the dots so they follow the turned path.
        matrix.setRotate((SystemClock.uptimeMillis() / 50) % 360, cx, cy);
        path.transform(matrix);

        canvas.save();
        clipOutsideCircle(canvas, width, height);
        canvas.drawPath(path, fillPaint);
        // A round rect whose corner radius equals half its side is a full circle of radius base,
        // filled over the middle of the curve.
        rect.set(cx - base, cy - base, cx + base, cy + base);
        canvas.drawRoundRect(rect, base, base, fillPaint);
        float[] dot = new float[2];
        for (PointF p : points) {
            dot[0] = p.x;
            dot[1] = p.y;
            // Only path was transformed; points still hold unturned positions, so each dot is put
            // through the same rotation.
            matrix.mapPoints(dot);
            canvas.drawCircle(dot[0], dot[1], spacing / 2.0f + 1, paint);
        }
        // Undoes the clip set by clipOutsideCircle, so later drawing on this canvas is not
        // clipped.
        canvas.restore();
    }
}
