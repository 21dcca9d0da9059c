/*
 * Hosts one visual effect renderer at a time and redraws it every frame. setEffectDrawable builds
 * and configures the renderer for an index 0 to 6. setArray copies incoming audio bytes into that
 * renderer's waveData, and onDraw hands the canvas and view size to the renderer's layout.
 * setColor either forwards the caller's color or picks a per-effect default by effectType, so it
 * should be called after setEffectDrawable.
 */
package com.lornerex.music.effect;

import android.BarEffect;
import android.EffectRenderer;
import android.FilledCircleEffect;
import android.FilledWaveEffect;
import android.ParticleEffect;
import android.PointLineEffect;
import android.LevelSmoother;
import android.RingEffect;
import android.SampleBuffer;
import android.StrokeLineEffect;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Random;

public class EffectView extends View {
    public EffectRenderer drawable;
    public int effectType;
    public boolean playing = true, defaultColorEnabled, clipEnabled;
    /**
     * Holds one default color per effect index 0 to 6, matching the seven renderers
     * setEffectDrawable can build; setColor reads entry effectType only when defaultColorEnabled
     * is true.
     */
    public final int[] defaultColors = new int[]{
            0xffFF6EE2, //0
            0xffE6BD8D, //1
            0xff7BBABC, //2
            0xff8DB4E6, //3
            0xffE68D90, //4
            0xff8DE6C5, //5
            Color.WHITE, //6
    };

    public EffectView(Context context) {
        super(context, null);
        // Each constructor starts with effect 0, so a renderer exists before the first setArray or
        // draw.
        setEffectDrawable(0);
    }

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEffectDrawable(0);
    }

    public EffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEffectDrawable(0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable != null) {
            // Calling invalidate after every layout schedules the next frame, so drawing repeats
            // continuously while a renderer is set; with none, the loop stops.
            drawable.layout(canvas, getWidth(), getHeight());
            invalidate();
        }
    }

    /**
     * Set array bytes of the visualizer
     *
     * @param data byte data
     */
    public void setArray(byte[] data) {
        // Null or empty data is ignored and leaves the previous waveData in place.
        if (drawable != null && data != null && data.length > 0) {
            byte bytes[] = drawable.waveData;
            // Only the first min(barLength, data.length) entries are rewritten, and later entries
            // keep their old values; when the renderer's view is not playing, the whole buffer is
            // zeroed instead.
            if (drawable.view != null && drawable.view.playing)
                for (int i = 0; i < drawable.barLength && i < data.length; i++) {
                    // Math.abs(-128) is 128, which wraps back to -128 when cast to byte, so the
                    // check below maps that one case to 127; every other input becomes 0 to 127.
                    byte a = (byte) Math.abs(data[i]);
                    if (a < 0)
                        a = Byte.MAX_VALUE;
                    bytes[i] = a;
                }
            else
                Arrays.fill(bytes, (byte) 0);

            // Uses postInvalidate rather than invalidate, so callers need not be on the UI thread.
            postInvalidate();
        }
    }

    /**
     * Set color for this visualizer
     *
     * @see #setEnabledDefaultColor
     */
    public void setColor(int color) {
        // With defaultColorEnabled the argument is ignored, so after setEffectDrawable(3) the
        // renderer gets defaultColors[3]; nothing happens while no renderer is set, which also
        // covers effectType -1.
        if (drawable != null)
            drawable.setColor(defaultColorEnabled ? defaultColors[effectType] : color);
    }


    /**
     * Used to enable / disable drawing clip
     */
    public void setEnableClip(boolean enable) {
        clipEnabled = enable;
    }

    /**
     * Used to enable / disable default color
     */
    public void setEnabledDefaultColor(boolean enable) {
        // Takes effect on the next setColor call; the current renderer color is left as it is.
        defaultColorEnabled = enable;
    }

    /**
     * Set play state of the visualizer
     *
     * @param play play state
     */
    public void setPlayState(boolean play) {
        playing = play;
    }

    /**
     * @param type effect index from 0 to 6, or -1 for no effect;
     *             any other value clears the effect and stores 0
     */
    public void setEffectDrawable(int type) {
        // The renderer is configured in a local and assigned to the field only at the end, so the
        // field holds a renderer only after its setup is done.
        EffectRenderer drawable = null;
        if (type == 0) {
            ParticleEffect particleEffect = new ParticleEffect(getContext(), this);
            particleEffect.random = new Random();
            particleEffect.particles = new ArrayList<>();
            particleEffect.recycled = new LinkedList<>();
            particleEffect.lastTime = -1L;
            particleEffect.startIndex = 0;
            drawable = particleEffect;
        } else if (type == 1) {
            Context context = getContext();
            BarEffect barEffect = new BarEffect(context, this);
            barEffect.spacing = 4;
            barEffect.cornerRadius = 10.0f;
            barEffect.rect = new RectF();
            // These density-scaled values from dpToPx replace the raw spacing and radius set just
            // above.
            barEffect.spacing = EffectRenderer.dpToPx(context, 4);
            barEffect.cornerRadius = EffectRenderer.dpToPx(context, 10.0f);
            // The buffer and points are sized to a quarter of barLength; for example, a barLength
            // of 128 would give 32 points.
            barEffect.buffer = new SampleBuffer(barEffect.barLength / 4);
            barEffect.points = new PointF[barEffect.barLength / 4];
            for (int i = 0; i < barEffect.points.length; i++)
                barEffect.points[i] = new PointF();
            drawable = barEffect;
        } else if (type == 2) {
            Context context = getContext();
            FilledWaveEffect waveEffect = new FilledWaveEffect(context, this);
            waveEffect.lineWidth = 2.0f;
            waveEffect.pointGap = 2;
            waveEffect.cornerRadius = 10.0f;
            waveEffect.rect = new RectF();
            waveEffect.matrix = new Matrix();
            waveEffect.path = new Path();
            waveEffect.padding = 10;
            waveEffect.lineWidth = EffectRenderer.dpToPx(context, 2.0f);
            waveEffect.pointGap = EffectRenderer.dpToPx(context, 2);
            waveEffect.cornerRadius = EffectRenderer.dpToPx(context, 10.0f);
            waveEffect.binding = new LevelSmoother(waveEffect.barLength / 4);
            waveEffect.buffer = new SampleBuffer(waveEffect.barLength / 4);
            waveEffect.points = new PointF[waveEffect.barLength / 4];
            for (int i = 0; i < waveEffect.points.length; i++)
                waveEffect.points[i] = new PointF();
            // This reads the raw 10 assigned earlier, so it must stay after that assignment for
            // the padding to be converted exactly once.
            waveEffect.padding = EffectRenderer.dpToPx(context, waveEffect.padding);
            Paint paint = new Paint();
            waveEffect.fillPaint = paint;
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            // prepare runs last, after fillPaint and the geometry fields exist.
            waveEffect.prepare();
            drawable = waveEffect;
        } else if (type == 3) {
            Context context = getContext();
            FilledCircleEffect circleEffect = new FilledCircleEffect(context, this);
            circleEffect.spacing = 4;
            circleEffect.cornerRadius = 10.0f;
            circleEffect.radius = 30.0f;
            circleEffect.rect = new RectF();
            circleEffect.matrix = new Matrix();
            circleEffect.path = new Path();
            circleEffect.spacing = EffectRenderer.dpToPx(context, 4);
            circleEffect.cornerRadius = EffectRenderer.dpToPx(context, 10.0f);
            circleEffect.buffer = new SampleBuffer(circleEffect.barLength / 4);
            circleEffect.points = new PointF[circleEffect.barLength / 4];
            for (int i = 0; i < circleEffect.points.length; i++)
                circleEffect.points[i] = new PointF();
            // Converts the raw 30 set above, in the same way as the wave padding.
            circleEffect.radius = EffectRenderer.dpToPx(context, circleEffect.radius);
            Paint paint = new Paint();
            circleEffect.fillPaint = paint;
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            circleEffect.prepare();
            drawable = circleEffect;
        } else if (type == 4) {
            PointLineEffect lineEffect = new PointLineEffect(getContext(), this);
            lineEffect.spacing = 4;
            lineEffect.binding = new LevelSmoother(lineEffect.barLength / 4);
            lineEffect.points = new PointF[lineEffect.barLength / 4];
            for (int i = 0; i < lineEffect.points.length; i++)
                lineEffect.points[i] = new PointF();
            lineEffect.lastPoint = new PointF();
            lineEffect.startIndex = 0;
            drawable = lineEffect;
        } else if (type == 5) {
            StrokeLineEffect strokeEffect = new StrokeLineEffect(getContext(), this);
            strokeEffect.spacing = 4;
            strokeEffect.binding = new LevelSmoother(strokeEffect.barLength / 4);
            strokeEffect.paint.setStyle(Paint.Style.STROKE);
            strokeEffect.points = new PointF[strokeEffect.barLength / 4];
            for (int i = 0; i < strokeEffect.points.length; i++)
                strokeEffect.points[i] = new PointF();
            drawable = strokeEffect;
        } else if (type == 6) {
            RingEffect ringEffect = new RingEffect(getContext(), this);
            ringEffect.random = new Random();
            ringEffect.recycled = new LinkedList<>();
            ringEffect.particles = new ArrayList<>();
            ringEffect.matrix = new Matrix();
            ringEffect.path = new Path();
            ringEffect.lastTime = -1L;
            ringEffect.barSpacing = 4;
            // The ring sets barLength to 90 before anything is sized, so its smoother and both
            // point arrays hold 90 entries rather than a quarter of barLength.
            ringEffect.barLength = 90;
            ringEffect.paint.setStyle(Paint.Style.STROKE);
            ringEffect.binding = new LevelSmoother(ringEffect.barLength);
            int count = ringEffect.barLength;
            ringEffect.innerPoints = new PointF[count];
            ringEffect.outerPoints = new PointF[count];
            for (int i = 0; i < ringEffect.barLength; i++) {
                ringEffect.innerPoints[i] = new PointF();
                ringEffect.outerPoints[i] = new PointF();
            }
            drawable = ringEffect;
        } else {
            // Any type other than -1 is stored as 0 while the renderer stays null, so effectType 0
            // can mean either the particle effect or no effect.
            if (type != -1)
                type = 0;
            this.drawable = null;
            this.effectType = type;
            postInvalidate();
        }
        // In the else branch the local is still null, so these lines give the same result again.
        this.drawable = drawable;
        this.effectType = type;
        postInvalidate();
    }
}
