/*
 * Draws a slowly turning ring of radial bars, one per entry of innerPoints, each as long as the
 * smoothed audio level at its index, and throws sparks off the tips of loud bars. Each layout call
 * measures the time since the last frame, rotates and clips the canvas, draws the inner circle and
 * bars, then moves, fades and recycles the sparks before restoring the canvas and paint colour.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.SystemClock;

import com.lornerex.music.effect.EffectView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

/**
 * Effect 6: a ring of radial bars (one per sample) around the inner circle; loud bars throw off
 * sparks that fly outward and fade.
 */
public final class RingEffect extends EffectRenderer {
    public Random random;
    public LinkedList<ParticleEffect.Particle> recycled;
    public ArrayList<ParticleEffect.Particle> particles;
    public Matrix matrix;
    public Path path;
    public long lastTime;
    /** Gap between the inner circle and the foot of each bar. */
    public int barSpacing;
    public LevelSmoother binding;
    public PointF[] innerPoints;
    public PointF[] outerPoints;

    public RingEffect(Context context, EffectView effectView) {
        super(context, effectView);
    }

    @Override
    public void layout(Canvas canvas, int width, int height) {
        super.layout(canvas, width, height);
        long now = SystemClock.uptimeMillis();
        // A negative lastTime gives no elapsed time; otherwise the step is capped at 0.1 s, so
        // after a 500 ms stall the sparks move only as far as 100 ms allows.
        float seconds = lastTime < 0 ? 0 : Math.min((now - lastTime) / 1000.0f, 0.1f);
        lastTime = now;
        float[] levels = binding.update(waveData, barLength);
        int count = innerPoints.length;
        if (count == 0)
            return;
        float cx = width / 2.0f, cy = height / 2.0f;
        float foot = innerRadius + barSpacing;
        float reach = Math.max(outerRadius - foot, 0);

        canvas.save();
        clipOutsideCircle(canvas, width, height);
        // The whole ring turns slowly.
        matrix.setRotate((now / 80) % 360, cx, cy);
        canvas.concat(matrix);
        path.reset();
        path.addCircle(cx, cy, innerRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        for (int i = 0; i < count; i++) {
            // Takes evenly spaced entries, every fourth one for 90 bars; i*360/count stays below
            // 360, so circlePoints must hold 360 entries.
            PointF unit = circlePoints[i * 360 / count];
            float level = i < levels.length ? levels[i] : 0;
            innerPoints[i].set(cx + unit.x * foot, cy + unit.y * foot);
            // A level of zero still leaves a bar barSpacing long, and a full level adds reach.
            float r = foot + barSpacing + level * reach;
            outerPoints[i].set(cx + unit.x * r, cy + unit.y * r);
            canvas.drawLine(innerPoints[i].x, innerPoints[i].y, outerPoints[i].x, outerPoints[i].y, paint);
            // Only bars above 0.6 spark, with a chance of level times 0.1 per frame (8% at 0.8),
            // and a recycled particle is used before a new one is made.
            if (level > 0.6f && random.nextFloat() < level * 0.1f) {
                ParticleEffect.Particle p = recycled.isEmpty() ? new ParticleEffect.Particle() : recycled.poll();
                p.x = outerPoints[i].x;
                p.y = outerPoints[i].y;
                p.dx = unit.x * reach;
                p.dy = unit.y * reach;
                p.life = 1.0f;
                particles.add(p);
            }
        }
        Iterator<ParticleEffect.Particle> it = particles.iterator();
        while (it.hasNext()) {
            ParticleEffect.Particle p = it.next();
            p.x += p.dx * seconds;
            p.y += p.dy * seconds;
            p.life -= seconds;
            if (p.life <= 0) {
                it.remove();
                recycled.add(p);
                continue;
            }
            // A spark starts at life 1 and lasts about one second of frame steps, its alpha
            // falling from 255 as life drops.
            paint.setColor(getShade((int) (255 * p.life)));
            canvas.drawPoint(p.x, p.y, paint);
        }
        canvas.restore();
        // Sparks leave the paint on a faded shade, so the base colour is put back for the next
        // frame.
        paint.setColor(color);
    }
}
