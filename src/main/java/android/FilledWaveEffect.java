/*
 * Draws one frame of a horizontal visualiser on each layout call. Levels from the sample buffer,
 * eased by binding, set the height of evenly spaced points across the padded rectangle. A smoothed
 * path from the middle line over the points and back is filled and stroked, then flipped about the
 * middle line and drawn again as the lower half, all clipped to a rounded frame. prepare must run
 * once the public fields are set, because it configures both paints.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.lornerex.music.effect.EffectView;

/**
 * Effect 2: a filled wave through the eased levels, mirrored below the middle line, inside a
 * rounded frame.
 */
public final class FilledWaveEffect extends EffectRenderer {
    public float lineWidth;
    /** Lift of every point above the middle line, so silence still shows a thin wave. */
    public int pointGap;
    public float cornerRadius;
    public RectF rect;
    public Matrix matrix;
    public Path path;
    public int padding;
    public LevelSmoother binding;
    public SampleBuffer buffer;
    public PointF[] points;
    public Paint fillPaint;
    /**
     * Rebuilt from rect on every frame, since width and height can change between calls.
     */
    private final Path frame = new Path();

    public FilledWaveEffect(Context context, EffectView effectView) {
        super(context, effectView);
    }

    /** Sets the outline's paint once the fields are assigned. */
    public void prepare() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        fillPaint.setColor(getShade(0x80));
    }

    @Override
    public void setColor(int argb) {
        super.setColor(argb);
        // fillPaint may still be null if the colour is set before the fields are assigned.
        if (fillPaint != null)
            fillPaint.setColor(getShade(0x80));
    }

    @Override
    public void layout(Canvas canvas, int width, int height) {
        super.layout(canvas, width, height);
        float[] levels = binding.update(buffer.fill(waveData, barLength));
        int count = points.length;
        // At least two points are needed, because step divides the width by count - 1.
        if (count < 2)
            return;
        rect.set(padding, padding, width - padding, height - padding);
        float step = rect.width() / (count - 1);
        float middle = rect.centerY();
        // Example: height 200 with padding 10 gives a rect from 10 to 190, so middle is 100. With
        // pointGap 6, amplitude is 84, and a level of 0.5 puts the point at y = 100 - 6 - 42 = 52.
        float amplitude = rect.height() / 2.0f - pointGap;
        for (int i = 0; i < count; i++)
            points[i].set(rect.left + i * step, middle - pointGap - levels[i] * amplitude);

        path.reset();
        path.moveTo(rect.left, middle);
        path.lineTo(points[0].x, points[0].y);
        for (int i = 1; i < count; i++) {
            // Both control points share the x halfway between the neighbours, which gives the
            // curve a horizontal tangent at every point.
            float x = (points[i - 1].x + points[i].x) / 2.0f;
            path.cubicTo(x, points[i - 1].y, x, points[i].y, points[i].x, points[i].y);
        }
        path.lineTo(rect.right, middle);
        path.close();

        canvas.save();
        frame.reset();
        frame.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(frame);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, paint);
        // Mirrors the path across y = middle in place. The path is reset at the start of the next
        // frame, so the flip does not build up.
        matrix.setScale(1.0f, -1.0f, 0, middle);
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
