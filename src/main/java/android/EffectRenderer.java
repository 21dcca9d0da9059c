/*
 * Base for drawing audio effects on an EffectView. It holds a paint, a 360-entry wave buffer and a
 * table of per-degree sine and cosine pairs for placing bars around a circle. layout derives the
 * inner and outer radii from the view size. clipOutsideCircle masks off the central circle when
 * the view allows it. setColor rebuilds a four-color gradient from the main color.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;

import com.lornerex.music.effect.EffectView;

public abstract class EffectRenderer {
    public final Context context;
    public final Paint paint;
    public final EffectView view;
    public int color;

    /**
     * One byte per degree, matching the 360 entries of circlePoints.
     */
    public final byte[] waveData;
    public int barWidth;
    public int barLength;
    public final Path clipPath;
    public int radius;
    public int outerRadius;
    public int innerRadius;

    // unit vectors (sin, cos) for every degree of the circle
    public final PointF[] circlePoints;
    public int[] gradientColors;

    public EffectRenderer(Context context, EffectView effectView) {
        this.waveData = new byte[360];
        this.barWidth = 8;
        this.barLength = 45;
        this.clipPath = new Path();
        this.radius = 10;
        this.context = context;
        this.view = effectView;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        // color is still 0 here, so the paint starts fully transparent until setColor runs.
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dpToPx(context, 2.0f));
        // radius starts at 10 and becomes 10 dp in pixels, for example 20 at density 2.
        this.radius = dpToPx(context, this.radius);
        this.circlePoints = new PointF[360];
        for (int i = 0; i < 360; i++) {
            // x holds sin and y holds cos, so degree 0 is (0, 1) and degree 90 is (1, 0).
            this.circlePoints[i] = new PointF((float) Math.sin(Math.toRadians(i)), (float) Math.cos(Math.toRadians(i)));
        }
    }

    public void layout(Canvas canvas, int width, int height) {
        // min is 35% of the smaller side. For 1000x800 it is 280, which gives outerRadius 280 +
        // radius and innerRadius 72 (72.8 truncated).
        float min = (Math.min(width, height) * 0.7f) / 2.0f;
        this.outerRadius = (int) (this.radius + min);
        this.innerRadius = (int) (min * 0.26f);
    }

    public final void clipOutsideCircle(Canvas canvas, int width, int height) {
        if (this.view.clipEnabled) {
            Path path = this.clipPath;
            path.reset();
            // This is the same circle as layout's base radius, 35% of the smaller side. DIFFERENCE
            // leaves only the area outside it drawable.
            path.addCircle(width / 2.0f, height / 2.0f, (Math.min(width, height) * 0.7f) / 2.0f, Path.Direction.CW);
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
    }

    public final int getShade(int colorAlpha) {
        // Keeps the RGB of color and replaces its alpha with colorAlpha.
        return Color.argb(colorAlpha, (this.color >> 16) & 255, (this.color >> 8) & 255, this.color & 255);
    }

    public void setColor(int argb) {
        this.color = argb;
        this.paint.setColor(argb);
        int[] iArr = new int[4];
        int i = (argb >> 24) & 255;
        int i2 = (argb >> 16) & 255;
        int i3 = (argb >> 8) & 255;
        int i4 = argb & 255;
        // max is the largest of the red, green and blue channels.
        int max = i3 > i4 ? Math.max(i2, i3) : Math.max(i2, i4);
        // Each entry replaces one channel with max shifted by -60, -30, 0 or +30, wrapped into
        // 0..254. Index 1 changes green, index 2 changes blue, and indexes 0 and 3 change red. For
        // example, max 240 at index 3 gives 270, which wraps to 15.
        for (int i5 = 0; i5 < 4; i5++) {
            int i6 = ((i5 - 2) * 30) + max;
            int i7 = ((i6 % 255) + 255) % 255;
            if (i5 == 1) {
                iArr[i5] = Color.argb(i, i2, i7, i4);
            } else if (i5 == 2) {
                iArr[i5] = Color.argb(i, i2, i3, i7);
            } else {
                iArr[i5] = Color.argb(i, i7, i3, i4);
            }
        }
        this.gradientColors = iArr;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dpToPx(context, (float) dp));
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
