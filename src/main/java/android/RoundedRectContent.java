/*
 * Builds a rounded-rectangle Path from three keyframe animations giving the centre position, the
 * size and the corner roundness. Each animation is added to the owning layer and reports changes
 * back here; a change clears the cached-path flag and asks the drawable to redraw. getPath
 * rebuilds the outline only when that flag is clear, then applies any trim paths. Trims and a
 * fallback corner radius are gathered by setContents, so they take effect only once it has run.
 */
package android;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements ValueChangeListener, ContentComponent, PathProvider {
    /**
     * Fallback corner radius taken from a ShapeDataItem in setContents; it stays null until then
     * and is read only when the own roundness is zero.
     */
    public BaseKeyframeAnimation cornerRadiusAnimation;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final BaseKeyframeAnimation positionAnimation;
    public final BaseKeyframeAnimation sizeAnimation;
    public final FloatKeyframeAnimation roundnessAnimation;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Holds the type-1 trim paths found in setContents; they are applied to each rebuilt path.
     */
    public final PathContentList pathContents = new PathContentList(0);
    // True once the cached path is built; reset whenever an animation value changes.
    public boolean pathDirty = false;

    public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, RoundedRectData roundedRectData) {
        this.name = roundedRectData.name;
        this.hidden = roundedRectData.hidden;
        this.lottieDrawable = lottieDrawable;
        BaseKeyframeAnimation position = roundedRectData.position.createAnimation();
        this.positionAnimation = position;
        BaseKeyframeAnimation size = ((AnimatableShapeValue) roundedRectData.size).createAnimation();
        this.sizeAnimation = size;
        BaseKeyframeAnimation cornerRadius = roundedRectData.cornerRadius.createAnimation();
        // The cast lets getPath read the radius through getFloatValue.
        this.roundnessAnimation = (FloatKeyframeAnimation) cornerRadius;
        // Adding each animation to the layer and listening to it means a change in any of the
        // three calls onValueChanged.
        baseLayer.addAnimation(position);
        baseLayer.addAnimation(size);
        baseLayer.addAnimation(cornerRadius);
        position.addUpdateListener(this);
        size.addUpdateListener(this);
        cornerRadius.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag forces the next getPath to rebuild, and the redraw request makes the
        // new shape visible.
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // The caller must pass an ArrayList; contentsAfter is not read.
        ArrayList items = (ArrayList) contentsBefore;
        for (int i = 0; i < items.size(); i++) {
            ContentItem contentItem = (ContentItem) items.get(i);
            TrimPathContent trimPathContent;
            // Only type-1 trims are kept, and listening to them makes trim changes rebuild the
            // path; when several ShapeDataItems appear, the last one wins.
            if (contentItem instanceof TrimPathContent && (trimPathContent = (TrimPathContent) contentItem).type == 1) {
                this.pathContents.contents.add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (contentItem instanceof ShapeDataItem) {
                this.cornerRadiusAnimation = ((ShapeDataItem) contentItem).shape;
            }
        }
    }

    @Override
    public final void addValueCallback(DownloadTaskManager callback, Object obj) {
        // offsetPoint targets size, cornerPoint targets position and zeroSize targets roundness;
        // any other key is ignored.
        if (obj == TextStyleConstants.offsetPoint) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (obj == TextStyleConstants.cornerPoint) {
            this.positionAnimation.setValueCallback(callback);
        } else if (obj == TextStyleConstants.zeroSize) {
            this.roundnessAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList results, KeyPath partialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, results, partialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        Path path = this.path;
        path.reset();
        // A hidden shape yields an empty path that still counts as built, so it stays empty until
        // a value changes.
        if (this.hidden) {
            this.pathDirty = true;
            return path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        FloatKeyframeAnimation floatKeyframeAnimation = this.roundnessAnimation;
        float floatValue = floatKeyframeAnimation == null ? 0.0f : floatKeyframeAnimation.getFloatValue();
        BaseKeyframeAnimation baseKeyframeAnimation;
        // With zero roundness, the ShapeDataItem radius is used instead, capped at the shorter
        // half-side.
        if (floatValue == 0.0f && (baseKeyframeAnimation = this.cornerRadiusAnimation) != null) {
            floatValue = Math.min(((Float) baseKeyframeAnimation.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
        }
        // Clamping to half the shorter side lets opposite arcs meet without overlapping; for size
        // 100 by 40, halfWidth is 50 and halfHeight 20, so a radius of 30 becomes 20.
        float min = Math.min(halfWidth, halfHeight);
        if (floatValue > min) {
            floatValue = min;
        }
        PointF position = (PointF) this.positionAnimation.getValue();
        // The outline is traced clockwise with y growing down. It starts on the right edge below
        // the top-right corner, then runs down, around the bottom-right arc, left along the
        // bottom, and on around the other corners. For centre (0,0), size 100 by 40 and radius 10,
        // it starts at (50,-10).
        path.moveTo(position.x + halfWidth, (position.y - halfHeight) + floatValue);
        path.lineTo(position.x + halfWidth, (position.y + halfHeight) - floatValue);
        RectF rectF = this.rect;
        // Each corner arc sits in a square of side twice the radius; here that is (30,0,50,20).
        // With forceMoveTo false, arcTo joins the arc to the current point with a line, and a zero
        // radius skips the arcs, leaving sharp corners.
        if (floatValue > 0.0f) {
            float x = position.x;
            float diameter = floatValue * 2.0f;
            float y = position.y;
            rectF.set((x + halfWidth) - diameter, (y + halfHeight) - diameter, x + halfWidth, y + halfHeight);
            path.arcTo(rectF, 0.0f, 90.0f, false);
        }
        path.lineTo((position.x - halfWidth) + floatValue, position.y + halfHeight);
        if (floatValue > 0.0f) {
            float left = position.x - halfWidth;
            float y = position.y;
            float diameter = floatValue * 2.0f;
            rectF.set(left, (y + halfHeight) - diameter, left + diameter, y + halfHeight);
            path.arcTo(rectF, 90.0f, 90.0f, false);
        }
        path.lineTo(position.x - halfWidth, (position.y - halfHeight) + floatValue);
        if (floatValue > 0.0f) {
            float left = position.x - halfWidth;
            float top = position.y - halfHeight;
            float diameter = floatValue * 2.0f;
            rectF.set(left, top, left + diameter, top + diameter);
            path.arcTo(rectF, 180.0f, 90.0f, false);
        }
        path.lineTo((position.x + halfWidth) - floatValue, position.y - halfHeight);
        if (floatValue > 0.0f) {
            float right = position.x + halfWidth;
            float diameter = floatValue * 2.0f;
            float top = position.y - halfHeight;
            rectF.set(right - diameter, top, right, top + diameter);
            path.arcTo(rectF, 270.0f, 90.0f, false);
        }
        path.close();
        // Trims act on the closed outline, and the flag is set only afterwards, so the trimmed
        // path is what stays cached.
        this.pathContents.applyTo(path);
        this.pathDirty = true;
        return path;
    }
}
