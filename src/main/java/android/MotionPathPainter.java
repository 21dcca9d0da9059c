/*
 * Draws a debug overlay of a MotionLayout motion path onto a Canvas. The points, positions, types,
 * pathCount and path fields must be filled before draw runs. draw strokes the path, circles its
 * two ends and puts a diamond at each interior key, and its present mode picks which helper adds
 * dashed guides and ratio labels. The helpers treat the first and last coordinate pairs of points
 * as the path's start and end. All labels share textPaint and the textBounds rectangle, which each
 * measurement overwrites.
 */
package android;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionPathPainter {
    public final int unit;
    public final Paint textPaint;
    public final Paint dashPaint;
    public final Paint circlePaint;
    public final Paint linePaint;
    public final float[] positions;
    public final int[] types;
    /**
     * Passed to drawLines, which takes each four values as one segment.
     */
    public float[] points;
    /**
     * Reused for every marker; it is not created here, so it must be set before draw runs with n
     * above 2.
     */
    public Path path;
    public int pathCount;
    public final Paint pathPaint;
    public final float[] tmpCorners;
    public final MotionLayout layout;
    public final Rect textBounds;

    public MotionPathPainter(MotionLayout layout) {
        this.layout = layout;
        this.textBounds = new Rect();
        this.unit = 1;
        Paint paint = new Paint();
        this.linePaint = paint;
        paint.setAntiAlias(true);
        this.linePaint.setColor(-21965);
        this.linePaint.setStrokeWidth(2.0f);
        this.linePaint.setStyle(Paint.Style.STROKE);
        Paint paint2 = new Paint();
        this.circlePaint = paint2;
        paint2.setAntiAlias(true);
        this.circlePaint.setColor(-2067046);
        this.circlePaint.setStrokeWidth(2.0f);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        Paint paint3 = new Paint();
        this.dashPaint = paint3;
        paint3.setAntiAlias(true);
        this.dashPaint.setColor(-13391360);
        this.dashPaint.setStrokeWidth(2.0f);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        Paint paint4 = new Paint();
        this.textPaint = paint4;
        paint4.setAntiAlias(true);
        this.textPaint.setColor(-13391360);
        // Sets the text to 12 density-independent units in pixels, so at density 2 the text is 24
        // px.
        this.textPaint.setTextSize(layout.getContext().getResources().getDisplayMetrics().density * 12.0f);
        this.tmpCorners = new float[8];
        Paint paint5 = new Paint();
        this.pathPaint = paint5;
        paint5.setAntiAlias(true);
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f));
        // Holds 50 x,y pairs, one per entry of types; key i sits at positions[2i] and positions[2i
        // + 1].
        this.positions = new float[100];
        this.types = new int[50];
    }

    /**
     * Draws two sides of the box spanned by start and end: the horizontal edge at the larger y and
     * the vertical edge at the smaller x. Start (10, 20) and end (50, 80) give (10, 80)–(50, 80)
     * and (10, 20)–(10, 80).
     */
    public final void drawBounds(Canvas canvas) {
        float[] pointValues = this.points;
        float startX = pointValues[0];
        float startY = pointValues[1];
        float endX = pointValues[pointValues.length - 2];
        float endY = pointValues[pointValues.length - 1];
        float min = Math.min(startX, endX);
        float max = Math.max(startY, endY);
        float max2 = Math.max(startX, endX);
        float max3 = Math.max(startY, endY);
        Paint paint = this.dashPaint;
        canvas.drawLine(min, max, max2, max3, paint);
        float min2 = Math.min(startX, endX);
        float min3 = Math.min(startY, endY);
        canvas.drawLine(min2, min3, Math.min(startX, endX), Math.max(startY, endY), paint);
    }

    public final void drawDiagonalMeasure(Canvas canvas, float x, float y) {
        float[] pointValues = this.points;
        float startX = pointValues[0];
        float startY = pointValues[1];
        float endX = pointValues[pointValues.length - 2];
        float endY = pointValues[pointValues.length - 1];
        // If start and end coincide, this is 0 and the divisions below give NaN rather than
        // throwing.
        float distance = (float) Math.hypot(startX - endX, startY - endY);
        float dx = endX - startX;
        float dy = endY - startY;
        // Projects (x, y) onto the line from the first to the last point.
        float t = (((y - startY) * dy) + ((x - startX) * dx)) / (distance * distance);
        float projX = startX + (dx * t);
        float projY = startY + (t * dy);
        Path path2 = new Path();
        path2.moveTo(x, y);
        path2.lineTo(projX, projY);
        float hypot = (float) Math.hypot(projX - x, projY - y);
        // The int cast truncates the ratio to two decimals. With start (0, 0), end (100, 0) and
        // point (30, 40), t is 0.3, the foot is (30, 0), the perpendicular is 40 long and the
        // label reads 0.4.
        String valueOf = String.valueOf((((int) ((100.0f * hypot) / distance)) / 100.0f));
        Paint paint = this.textPaint;
        paint.getTextBounds(valueOf, 0, valueOf.length(), this.textBounds);
        // The label runs along the perpendicular, centred on it and offset 20 units to its side.
        canvas.drawTextOnPath(valueOf, path2, (hypot / 2.0f) - (this.textBounds.width() / 2), -20.0f, paint);
        canvas.drawLine(x, y, projX, projY, this.dashPaint);
    }

    public final void drawHorizontalMeasure(Canvas canvas, float x, float y) {
        float[] pointValues = this.points;
        float startX = pointValues[0];
        float startY = pointValues[1];
        float endX = pointValues[pointValues.length - 2];
        float endY = pointValues[pointValues.length - 1];
        float min = Math.min(startX, endX);
        float max = Math.max(startY, endY);
        // These are the x offset from the smaller x and the y offset from the larger y; each label
        // divides its offset by the matching span.
        float min2 = x - Math.min(startX, endX);
        float max2 = Math.max(startY, endY) - y;
        // Adding 0.5 before the int cast rounds non-negative ratios to hundredths. With start (0,
        // 100), end (200, 0) and point (50, 75), 50 / 200 gives the label 0.25, and the second
        // label's 25 / 100 also gives 0.25.
        String valueOf = String.valueOf((((int) (((100.0f * min2) / Math.abs(endX - startX)) + 0.5)) / 100.0f));
        Paint paint = this.textPaint;
        paint.getTextBounds(valueOf, 0, valueOf.length(), this.textBounds);
        // rect is textBounds itself, so the second label is placed using its own measured height.
        Rect rect = this.textBounds;
        canvas.drawText(valueOf, ((min2 / 2.0f) - (rect.width() / 2)) + min, y - 20.0f, paint);
        canvas.drawLine(x, y, Math.min(startX, endX), y, this.dashPaint);
        String valueOf2 = String.valueOf((((int) (((100.0f * max2) / Math.abs(endY - startY)) + 0.5)) / 100.0f));
        paint.getTextBounds(valueOf2, 0, valueOf2.length(), this.textBounds);
        canvas.drawText(valueOf2, x + 5.0f, max - ((max2 / 2.0f) - (rect.height() / 2)), paint);
        canvas.drawLine(x, y, x, Math.max(startY, endY), this.dashPaint);
    }

    public final void drawVerticalMeasure(Canvas canvas, float x, float y, int viewWidth, int viewHeight) {
        // Computes the ratio of the view's centre offset to the layout's free width, (x −
        // viewWidth / 2) / (layoutWidth − viewWidth), with integer halving. Layout 1000, view 200
        // and x 500 give 400 / 800, labelled 0.5; the y label uses heights the same way.
        String valueOf = String.valueOf(((int) (((100.0f * (x - (viewWidth / 2))) / (this.layout.getWidth() - viewWidth)) + 0.5)) / 100.0f);
        Paint paint = this.textPaint;
        paint.getTextBounds(valueOf, 0, valueOf.length(), this.textBounds);
        Rect rect = this.textBounds;
        canvas.drawText(valueOf, (x / 2.0f) - (rect.width() / 2) + 0.0f, y - 20.0f, paint);
        // Math.min(0, 1) is 0, so this guide ends at the left edge; the vertical guide below ends
        // at y 1.
        canvas.drawLine(x, y, Math.min(0.0f, 1.0f), y, this.dashPaint);
        String valueOf2 = String.valueOf((((int) (((100.0f * (y - (viewHeight / 2))) / (this.layout.getHeight() - viewHeight)) + 0.5)) / 100.0f));
        paint.getTextBounds(valueOf2, 0, valueOf2.length(), this.textBounds);
        canvas.drawText(valueOf2, x + 5.0f, 0.0f - ((y / 2.0f) - (rect.height() / 2)), paint);
        canvas.drawLine(x, y, x, Math.max(0.0f, 1.0f), this.dashPaint);
    }

    public final void draw(Canvas canvas, int presentMode, int n, pf0 instance) {
        // Mode 4 chooses guides by key type over the first pathCount entries: any type 1 adds the
        // start–end line, and any type 0 adds the bounds.
        if (presentMode == 4) {
            boolean yPresent = false;
            boolean verticalPresent = false;
            for (int i = 0; i < this.pathCount; i++) {
                if (this.types[i] == 1) {
                    verticalPresent = true;
                }
                if (this.types[i] == 0) {
                    yPresent = true;
                }
            }
            if (verticalPresent) {
                float[] points2 = this.points;
                canvas.drawLine(points2[0], points2[1], points2[points2.length - 2], points2[points2.length - 1], this.dashPaint);
            }
            if (yPresent) {
                drawBounds(canvas);
            }
        }
        if (presentMode == 2) {
            float[] points3 = this.points;
            canvas.drawLine(points3[0], points3[1], points3[points3.length - 2], points3[points3.length - 1], this.dashPaint);
        }
        if (presentMode == 3) {
            drawBounds(canvas);
        }
        canvas.drawLines(this.points, this.linePaint);
        int width = 0;
        int height = 0;
        View view = instance.b;
        if (view != null) {
            width = view.getWidth();
            height = instance.b.getHeight();
        }
        // Only interior keys 1 to n − 2 get markers; n may be at most 51 so that index 2i + 1
        // stays below 100.
        for (int i = 1; i < n - 1; i++) {
            // In mode 4, keys whose type entry is 0 are skipped; type entries run one behind key
            // indices.
            if (presentMode != 4 || this.types[i - 1] != 0) {
                float[] positionValues = this.positions;
                int index = i * 2;
                float x = positionValues[index];
                float y = positionValues[index + 1];
                this.path.reset();
                // Builds a diamond with its corners 10 units from (x, y) along each axis.
                this.path.moveTo(x, y + 10.0f);
                this.path.lineTo(x + 10.0f, y);
                this.path.lineTo(x, y - 10.0f);
                this.path.lineTo(x - 10.0f, y);
                this.path.close();
                int pathIndex = i - 1;
                Af0 pathPoint = (Af0) instance.u.get(pathIndex);
                Paint paint = this.pathPaint;
                // Mode 4 picks the measure from this key's type; modes 2, 3 and 6 use one measure
                // for every key.
                if (presentMode == 4) {
                    int type = this.types[pathIndex];
                    if (type == 1) {
                        drawDiagonalMeasure(canvas, x - 0.0f, y - 0.0f);
                    } else if (type == 0) {
                        drawHorizontalMeasure(canvas, x - 0.0f, y - 0.0f);
                    } else if (type == 2) {
                        drawVerticalMeasure(canvas, x - 0.0f, y - 0.0f, width, height);
                    }
                    canvas.drawPath(this.path, paint);
                }
                if (presentMode == 2) {
                    drawDiagonalMeasure(canvas, x - 0.0f, y - 0.0f);
                }
                if (presentMode == 3) {
                    drawHorizontalMeasure(canvas, x - 0.0f, y - 0.0f);
                }
                if (presentMode == 6) {
                    drawVerticalMeasure(canvas, x - 0.0f, y - 0.0f, width, height);
                }
                canvas.drawPath(this.path, paint);
            }
        }
        float[] endPoints = this.points;
        // The length check keeps the reads in range for an empty or one-value array.
        if (endPoints.length > 1) {
            canvas.drawCircle(endPoints[0], endPoints[1], 8.0f, this.circlePaint);
            float[] lastPoints = this.points;
            canvas.drawCircle(lastPoints[lastPoints.length - 2], lastPoints[lastPoints.length - 1], 8.0f, this.circlePaint);
        }
    }
}
