/*
 * Each frame, layout emits particles from points on the inner circle in numbers set by the
 * averaged wave level, then moves every live particle by its velocity times the elapsed seconds. A
 * particle's life falls as it flies and sets both its shade and its radius. Spent particles move
 * from particles into recycled and are reused before new ones are made.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;

import com.lornerex.music.effect.EffectView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

/**
 * Effect 0: particles leave the inner circle, as many and as fast as the music is loud, and fade
 * out as they fly.
 */
public final class ParticleEffect extends EffectRenderer {
    public Random random;
    public ArrayList<Particle> particles;
    /** Spent particles, taken again before a new one is made. */
    public LinkedList<Particle> recycled;
    public long lastTime;
    /** Degree at which the next particles are emitted; it turns a little every frame. */
    public int startIndex;

    public static final class Particle {
        public float x, y, dx, dy, life;
    }

    public ParticleEffect(Context context, EffectView effectView) {
        super(context, effectView);
    }

    @Override
    public void layout(Canvas canvas, int width, int height) {
        super.layout(canvas, width, height);
        long now = SystemClock.uptimeMillis();
        // A negative lastTime gives a zero step; otherwise the step is capped at 0.1 s, so a 250
        // ms gap still moves particles only 0.1 s worth.
        float seconds = lastTime < 0 ? 0 : Math.min((now - lastTime) / 1000.0f, 0.1f);
        lastTime = now;
        float cx = width / 2.0f, cy = height / 2.0f;
        float level = SampleBuffer.average(waveData, barLength);
        // Six per unit of level, rounded: level 0.5 emits 3, and a level below about 0.083 emits
        // none.
        int emit = Math.round(level * 6);
        for (int i = 0; i < emit; i++) {
            Particle p = recycled.isEmpty() ? new Particle() : recycled.poll();
            // The degree falls within 60 after startIndex, and the modulo keeps the index in 0 to
            // 359.
            PointF unit = circlePoints[(startIndex + random.nextInt(60)) % 360];
            // Speed is outerRadius times 0.5 plus level plus up to 0.5 more at random, so louder
            // music throws particles faster.
            float speed = outerRadius * (0.5f + level + random.nextFloat() * 0.5f);
            p.x = cx + unit.x * innerRadius;
            p.y = cy + unit.y * innerRadius;
            p.dx = unit.x * speed;
            p.dy = unit.y * speed;
            p.life = 1.0f;
            particles.add(p);
        }
        // Turning 3 degrees a frame sweeps the emission arc round the whole circle every 120
        // frames.
        startIndex = (startIndex + 3) % 360;

        canvas.save();
        clipOutsideCircle(canvas, width, height);
        Iterator<Particle> it = particles.iterator();
        while (it.hasNext()) {
            Particle p = it.next();
            p.x += p.dx * seconds;
            p.y += p.dy * seconds;
            // Life starts at 1 and falls 0.8 per second, so a particle lasts 1.25 s.
            p.life -= seconds * 0.8f;
            if (p.life <= 0) {
                it.remove();
                recycled.add(p);
                continue;
            }
            paint.setColor(getShade((int) (255 * p.life)));
            // The +1 keeps a fading particle at least one pixel in radius.
            canvas.drawCircle(p.x, p.y, barWidth / 2.0f * p.life + 1, paint);
        }
        canvas.restore();
        // Puts the paint back to the base color after the per-particle shades.
        paint.setColor(color);
    }
}
