/*
 * Keeps an Android Outline and clip geometry for a shape in step with its size, clip flag, layout
 * direction and density. update records changes and sets outlineDirty. updateOutline rebuilds the
 * geometry lazily, only while that flag is set. draw and getOutline call updateOutline before
 * reading any geometry, so callers only need to call update and set size. isInClip tests a packed
 * point against the last computed clip rectangle.
 */
package android;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeOutline {
    public DensityScale density;
    public boolean hasOutline;
    public ShapePath cachedPath;
    public MultiTaskHandler shape;
    public boolean clipToOutline;
    public long layoutSize;
    public LayoutDirection layoutDirection;
    public ClipRect clipPath;
    /**
     * Created once and mutated in place, so getOutline returns the same instance on every call.
     */
    public final Outline outline;
    /**
     * Set by update when any input changes and cleared by updateOutline; geometry fields are stale
     * while it is true.
     */
    public boolean outlineDirty;
    public long size;
    public long topLeft;
    public boolean clipEnabled;
    public ShapePath roundRectPath;
    public RoundRect roundRectData;
    public float alpha;

    public ShapeOutline(DensityScale density) {
        Intrinsics.checkNotNullParameter(density, "density");
        this.density = density;
        // Starts true, so getOutline can return the outline as soon as clipping is enabled and a
        // non-empty size is set.
        this.hasOutline = true;
        Outline outline = new Outline();
        // Opaque until update supplies another alpha.
        outline.setAlpha(1.0f);
        this.outline = outline;
        int sizeStable = SizeUtils.STABLE;
        long zeroSize = this.size = SizeUtils.ZERO_SIZE;
        this.shape = ToastUtils.RECTANGLE_SHAPE;
        int offsetStable = Offset.STABLE;
        this.topLeft = Offset.ZERO;
        this.layoutSize = zeroSize;
        this.layoutDirection = LayoutDirection.Ltr;
    }

    /**
     * Clips the canvas in order of preference: the cached path, then a rounded rectangle when
     * alpha is positive, otherwise a plain rectangle.
     */
    public final void draw(DrawCanvas drawCanvas) {
        Intrinsics.checkNotNullParameter(drawCanvas, "canvas");
        updateOutline();
        ShapePath shapePath2 = this.cachedPath;
        if (shapePath2 != null) {
            drawCanvas.clipPath(shapePath2, 1);
        } else {
            // alpha serves here as a single corner radius for all four corners; zero or less falls
            // through to the plain rectangle.
            float f = this.alpha;
            if (f > 0.0f) {
                ShapePath shapePath = this.roundRectPath;
                RoundRect roundRect = this.roundRectData;
                // The previous path is reused while it still describes the same rounded rectangle
                boolean reusable = false;
                if (shapePath != null) {
                    long jA = this.topLeft;
                    long size = this.layoutSize;
                    // Reuse requires all eight radius components to equal the top-left x radius,
                    // the stored bounds to match topLeft and layoutSize, and that radius to equal
                    // alpha. For example, alpha 8 with topLeft (0,0) and size components 100 and
                    // 50 gives (0,0,100,50), and an unchanged frame skips rebuilding.
                    if (roundRect != null && CornerRadiusUtil.getX(roundRect.topLeftRadius) == CornerRadiusUtil.getY(roundRect.topLeftRadius) && CornerRadiusUtil.getX(roundRect.topLeftRadius) == CornerRadiusUtil.getX(roundRect.topRightRadius) && CornerRadiusUtil.getX(roundRect.topLeftRadius) == CornerRadiusUtil.getY(roundRect.topRightRadius) && CornerRadiusUtil.getX(roundRect.topLeftRadius) == CornerRadiusUtil.getX(roundRect.bottomRightRadius) && CornerRadiusUtil.getX(roundRect.topLeftRadius) == CornerRadiusUtil.getY(roundRect.bottomRightRadius) && CornerRadiusUtil.getX(roundRect.topLeftRadius) == CornerRadiusUtil.getX(roundRect.bottomLeftRadius) && CornerRadiusUtil.getX(roundRect.topLeftRadius) == CornerRadiusUtil.getY(roundRect.bottomLeftRadius) && roundRect.left == Offset.getX(jA) && roundRect.top == Offset.getY(jA) && roundRect.right == Offset.getX(jA) + SizeUtils.getHeight(size) && roundRect.bottom == Offset.getY(jA) + SizeUtils.getWidth(size) && CornerRadiusUtil.getX(roundRect.topLeftRadius) == f) {
                        reusable = true;
                    }
                }
                if (!reusable) {
                    float fA = Offset.getX(this.topLeft);
                    float fB = Offset.getY(this.topLeft);
                    float fA2 = Offset.getX(this.topLeft) + SizeUtils.getHeight(this.layoutSize);
                    float fB2 = SizeUtils.getWidth(this.layoutSize) + Offset.getY(this.topLeft);
                    float f2 = this.alpha;
                    // Corner radius packed as two float bit patterns (x in the high half, y in the low half)
                    long packedRadius = ((long) Float.floatToIntBits(f2) << 32) | (Float.floatToIntBits(f2) & 0xffffffffL);
                    // Unpacking and repacking yields the same radius value; both halves hold
                    // alpha.
                    float radiusX = CornerRadiusUtil.getX(packedRadius);
                    float radiusY = CornerRadiusUtil.getY(packedRadius);
                    long radius = (Float.floatToIntBits(radiusY) & 0xffffffffL) | ((long) Float.floatToIntBits(radiusX) << 32);
                    // All four corners receive the same radius, so the reuse check above can
                    // compare every corner against one value.
                    RoundRect roundRect2 = new RoundRect(fA, fB, fA2, fB2, radius, radius, radius, radius);
                    // An existing path is reset first because addRoundRect adds a contour rather
                    // than replacing it.
                    if (shapePath == null) {
                        shapePath = new RoundRectPath();
                    } else {
                        ((RoundRectPath) shapePath).path.reset();
                    }
                    RoundRectPath roundRectPath = (RoundRectPath) shapePath;
                    RectF rectF = roundRectPath.rect;
                    rectF.set(fA, fB, fA2, fB2);
                    float[] fArr = roundRectPath.radii;
                    // Path.addRoundRect takes eight values, an x and y radius for each corner in
                    // turn.
                    fArr[0] = CornerRadiusUtil.getX(radius);
                    fArr[1] = CornerRadiusUtil.getY(radius);
                    fArr[2] = CornerRadiusUtil.getX(radius);
                    fArr[3] = CornerRadiusUtil.getY(radius);
                    fArr[4] = CornerRadiusUtil.getX(radius);
                    fArr[5] = CornerRadiusUtil.getY(radius);
                    fArr[6] = CornerRadiusUtil.getX(radius);
                    fArr[7] = CornerRadiusUtil.getY(radius);
                    roundRectPath.path.addRoundRect(rectF, fArr, Path.Direction.CCW);
                    // Stores the bounds and radius that the reuse check compares against on the
                    // next draw.
                    this.roundRectData = roundRect2;
                    this.roundRectPath = shapePath;
                }
                drawCanvas.clipPath(shapePath, 1);
                return;
            }
            // Same bounds as the rounded case, built from topLeft plus the two layoutSize
            // components.
            float f3 = Offset.getX(this.topLeft);
            float f4 = Offset.getY(this.topLeft);
            float f5 = Offset.getX(this.topLeft) + SizeUtils.getHeight(this.layoutSize);
            float f6 = Offset.getY(this.topLeft) + SizeUtils.getWidth(this.layoutSize);
            drawCanvas.clipRect(f3, f4, f5, f6, 1);
        }
    }

    public final Outline getOutline() {
        updateOutline();
        // Null means the outline should not be used, either because clipping is off or because no
        // outline is present.
        if (!this.clipToOutline || !this.hasOutline) {
            return null;
        }
        return this.outline;
    }

    public final boolean isInClip(long j) {
        // With clipping off, or before updateOutline has ever built a clip rectangle, every point
        // counts as inside.
        if (!this.clipToOutline) {
            return true;
        }
        ClipRect clipRect = this.clipPath;
        if (clipRect == null) {
            return true;
        }
        float fA = Offset.getX(j);
        float fB = Offset.getY(j);
        Rect2 rect2 = clipRect.clipRect;
        // Half-open test: left and top edges are inside, right and bottom edges are outside; with
        // clip (0,0,100,50), x 0 is inside and x 100 is not.
        return rect2.left <= fA && fA < rect2.right && rect2.top <= fB && fB < rect2.bottom;
    }

    /**
     * Returns whether the shape alone changed, while a change in shape, clip state, layout
     * direction or density marks the outline dirty.
     */
    public final boolean update(MultiTaskHandler shape, float outlineAlpha, boolean z, float f2, LayoutDirection layoutDirection, DensityScale density) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        // Applied on every call, whether or not anything else changed, and without marking the
        // outline dirty.
        this.outline.setAlpha(outlineAlpha);
        // Compared with equals, so an equal but distinct shape object counts as unchanged.
        boolean z2 = !Intrinsics.areEqual(this.shape, shape);
        if (z2) {
            this.shape = shape;
            this.outlineDirty = true;
        }
        // Clipping turns on if the flag is set or the second value is positive; either alone is
        // enough.
        boolean z3 = z || f2 > 0.0f;
        if (this.clipToOutline != z3) {
            this.clipToOutline = z3;
            this.outlineDirty = true;
        }
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
            this.outlineDirty = true;
        }
        if (!Intrinsics.areEqual(this.density, density)) {
            this.density = density;
            this.outlineDirty = true;
        }
        return z2;
    }

    public final void updateOutline() {
        // Does nothing unless update or construction left the outline dirty, so repeated draws
        // stay cheap.
        if (this.outlineDirty) {
            long origin = Offset.ZERO;
            this.topLeft = origin;
            long currentSize = this.layoutSize = this.size;
            // Geometry is reset before rebuilding, so draw falls back to the plain rectangle with
            // no cached path.
            this.alpha = 0.0f;
            this.cachedPath = null;
            // Cleared before the rebuild, so one call does the work until update marks the outline
            // dirty again.
            this.outlineDirty = false;
            this.clipEnabled = false;
            boolean z = this.clipToOutline;
            Outline outline = this.outline;
            // Both size components must be positive; a zero in either, or clipping off, empties
            // the outline.
            if (z && SizeUtils.getHeight(currentSize) > 0.0f && SizeUtils.getWidth(this.size) > 0.0f) {
                this.hasOutline = true;
                MultiTaskHandler shape = this.shape;
                long j = this.size;
                LayoutDirection layoutDirection = this.layoutDirection;
                DensityScale density = this.density;
                // Only fails fast on a null shape; the geometry below is a rectangle from the
                // origin, whatever the shape.
                shape.getClass();
                Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
                Intrinsics.checkNotNullParameter(density, "density");
                float fA = Offset.getX(origin);
                float fB = Offset.getY(origin);
                float fA2 = SizeUtils.getHeight(j) + Offset.getX(origin);
                float fB2 = SizeUtils.getWidth(j) + Offset.getY(origin);
                Rect2 rect2 = new Rect2(fA, fB, fA2, fB2);
                this.clipPath = new ClipRect(rect2);
                // topLeft and layoutSize are taken from the new rectangle, so draw and isInClip
                // use the same bounds as the outline.
                this.topLeft = CeaUtil.offsetOf(fA, fB);
                this.layoutSize = AdsConstants.sizeOf(rect2.width(), rect2.height());
                // Outline.setRect takes integers, so each float edge is rounded by
                // TasksAwaitUtils.roundToInt.
                outline.setRect(TasksAwaitUtils.roundToInt(fA), TasksAwaitUtils.roundToInt(fB), TasksAwaitUtils.roundToInt(fA2), TasksAwaitUtils.roundToInt(fB2));
            } else {
                // Only the outline is emptied; clipPath keeps its previous value.
                outline.setEmpty();
            }
        }
    }
}
