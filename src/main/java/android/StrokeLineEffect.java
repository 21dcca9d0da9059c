package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.lornerex.music.effect.EffectView;

/**
 * Effect 5: a stroked line across the view that swings up and down from the middle with the
 * eased levels, drawn again mirrored in a lighter shade.
 */
public final class StrokeLineEffect extends EffectRenderer {
    /** Space kept free above and below the line. */
    public int spacing;
    public LevelSmoother binding;
    public PointF[] points;

    public StrokeLineEffect(Context context, EffectView effectView) {
        super(context, effectView);
    }

    @Override
    public void layout(Canvas canvas, int width, int height) {
        super.layout(canvas, width, height);
        float[] levels = binding.update(waveData, barLength);
        int count = points.length;
        if (count < 2)
            return;
        float step = width / (float) (count - 1);
        float middle = height / 2.0f;
        float amplitude = middle - spacing;
        for (int i = 0; i < count; i++) {
            // Neighbouring points swing to opposite sides, so the line zigzags.
            float side = i % 2 == 0 ? -1 : 1;
            points[i].set(i * step, middle + side * levels[i] * amplitude);
        }
        for (int i = 1; i < count; i++)
            canvas.drawLine(points[i - 1].x, points[i - 1].y, points[i].x, points[i].y, paint);
        paint.setColor(getShade(0x66));
        for (int i = 1; i < count; i++)
            canvas.drawLine(points[i - 1].x, 2 * middle - points[i - 1].y, points[i].x, 2 * middle - points[i].y, paint);
        paint.setColor(color);
    }
}
