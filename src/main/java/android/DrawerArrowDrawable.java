/*
 * Draws a stroked three-bar icon whose bars bend into an arrow as progress changes. The
 * constructor reads colour, stroke width, spin, gap and size attributes from the theme once. Each
 * draw call rebuilds a single reusable path from those values and the current progress, then moves
 * and may rotate the canvas before stroking it. The alpha and colour-filter setters change the one
 * shared paint and invalidate, so the next draw picks up the change.
 */
package android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawerArrowDrawable extends Drawable {
    /**
     * Arrow-head angle in radians. As progress rises, draw sweeps the arms from 0 toward this
     * value.
     */
    public static final float ARROW_HEAD_ANGLE = (float) Math.toRadians(45.0d);
    public final Paint paint;
    /**
     * Morph amount read by draw. Nothing in this class assigns it, so a caller must set it and
     * invalidate to get a redraw.
     */
    public float progress;
    public final int size;
    public final float barThickness;
    public final float topBottomArrowSize;
    public final float barLength;
    public float barGap;
    public boolean spin;
    public final int direction;
    public final Path path = new Path();
    /**
     * Half the stroke width times cos 45 degrees, recomputed when the stroke width is set. A width
     * of 2 gives about 0.707. draw uses it to trim the middle bar and to pull the arms together.
     */
    public float verticalMirror;

    public DrawerArrowDrawable(Context context) {
        // Fixed at 2, so draw always takes the branch that compares DrawableDirection.get with 1.
        this.direction = 2;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        // The numeric indices read below are positions in StyleableAttrs.DRAWER_ARROW_TOGGLE. The
        // array is recycled only after every read.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, StyleableAttrs.DRAWER_ARROW_TOGGLE, com.ixvivia.R.attr.drawerArrowStyle, com.ixvivia.R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = obtainStyledAttributes.getColor(3, 0);
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
        float dimension = obtainStyledAttributes.getDimension(7, 0.0f);
        if (paint.getStrokeWidth() != dimension) {
            paint.setStrokeWidth(dimension);
            this.verticalMirror = (float) (Math.cos(ARROW_HEAD_ANGLE) * (dimension / 2.0f));
            invalidateSelf();
        }
        boolean z = obtainStyledAttributes.getBoolean(6, true);
        if (this.spin != z) {
            this.spin = z;
            invalidateSelf();
        }
        // The gap, bar thickness and arrow size are rounded to whole pixels; the bar length at
        // index 1 is not.
        float f = Math.round(obtainStyledAttributes.getDimension(5, 0.0f));
        if (f != this.barGap) {
            this.barGap = f;
            invalidateSelf();
        }
        this.size = obtainStyledAttributes.getDimensionPixelSize(4, 0);
        this.barThickness = Math.round(obtainStyledAttributes.getDimension(2, 0.0f));
        this.topBottomArrowSize = Math.round(obtainStyledAttributes.getDimension(0, 0.0f));
        this.barLength = obtainStyledAttributes.getDimension(1, 0.0f);
        obtainStyledAttributes.recycle();
    }

    /**
     * Delegates to CacheUtil.interpolate with the arguments reordered and the first argument
     * passed twice. draw always calls it as (start, end, progress).
     */
    public static float lerp(float f, float f2, float f3) {
        return CacheUtil.interpolate(f2, f, f3, f);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        boolean z = true;
        int i = this.direction;
        if (i != 0) {
            if (i != 1) {
                // z stays true for directions 1 and 3-when-get-is-0. With direction fixed at 2, it
                // is true only when DrawableDirection.get returns 1.
                z = i == 3 ? DrawableDirection.get(this) == 0 : DrawableDirection.get(this) == 1;
            }
        } else {
            z = false;
        }
        float f = this.topBottomArrowSize;
        // This is the diagonal of a square whose side is topBottomArrowSize, used as the arm
        // length at the far end of progress. A side of 10 gives about 14.14.
        float sqrt = (float) Math.sqrt(f * f * 2.0f);
        float f2 = this.progress;
        float f3 = this.barThickness;
        float lerp = lerp(f3, sqrt, f2);
        float lerp2 = lerp(f3, this.barLength, this.progress);
        float round = Math.round(lerp(0.0f, this.verticalMirror, this.progress));
        float lerp3 = lerp(0.0f, ARROW_HEAD_ANGLE, this.progress);
        // The rotation runs between 0 and 180 degrees when z is true, and between -180 and 0
        // otherwise.
        float lerp4 = lerp(z ? 0.0f : -180.0f, z ? 180.0f : 0.0f, this.progress);
        float round2 = Math.round(Math.cos(lerp3) * lerp);
        float round3 = Math.round(Math.sin(lerp3) * lerp);
        Path path = this.path;
        // The path is shared across frames, so rewind drops the previous frame's segments before
        // new ones are added.
        path.rewind();
        float strokeWidth = this.paint.getStrokeWidth() + this.barGap;
        float f4 = -this.verticalMirror;
        float f5 = this.progress;
        // The arms' vertical start offset runs between stroke width plus gap and -verticalMirror
        // as progress moves.
        float lerp5 = lerp(strokeWidth, f4, f5);
        float f6 = (-lerp2) / 2.0f;
        // The middle bar is trimmed by round at each end. The two arms start at its left end and
        // mirror each other across the horizontal axis.
        path.moveTo(f6 + round, 0.0f);
        path.rLineTo(lerp2 - (round * 2.0f), 0.0f);
        path.moveTo(f6, lerp5);
        path.rLineTo(round2, round3);
        path.moveTo(f6, -lerp5);
        path.rLineTo(round2, -round3);
        path.close();
        canvas.save();
        float strokeWidth2 = this.paint.getStrokeWidth();
        float height = bounds.height() - (3.0f * strokeWidth2);
        float f7 = this.barGap;
        // The vertical offset uses integer division so it is an even whole number. Example: height
        // 48, stroke 2, gap 6 gives 42, then 30, then 30/4=7, doubled to 14, so y = 3 + 6 + 14 =
        // 23.
        canvas.translate(bounds.centerX(), (strokeWidth2 * 1.5f) + f7 + ((((int) (height - (2.0f * f7))) / 4) * 2));
        if (this.spin) {
            // With spin on, the angle follows progress and its sign flips when z is true. Without
            // spin, a true z only flips the icon by a fixed 180 degrees.
            canvas.rotate(lerp4 * (z ? -1 : 1));
        } else if (z) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(path, this.paint);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return this.size;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.size;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is the platform's translucent pixel format, because only stroked parts are drawn.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        Paint paint = this.paint;
        // Invalidates only when alpha actually changes, which avoids redundant redraws.
        if (i != paint.getAlpha()) {
            paint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
