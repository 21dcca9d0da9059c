/*
 * Builds an ellipse outline for an animated shape. The size and position animations created from
 * the shape data are added to the layer, and this object listens to both. Any change clears the
 * valid flag and invalidates the drawable, so the next getPath call rebuilds the path; until then
 * the cached Path is returned as is. Trim-path contents gathered in setContents are applied to
 * each rebuilt path, and value callbacks can override the size or the position animation.
 */
package android;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathProvider, ValueChangeListener, ContentComponent {
    public final LottieDrawable drawable;
    public final ShapeData shapeData;
    public final AnimatableSizeValue shape;
    public final BaseKeyframeAnimation position;
    public final Path path = new Path();
    public final PathContentList trimmer = new PathContentList(0);
    /**
     * True while path matches the current animation values. onValueChanged clears it, and getPath
     * sets it again after a rebuild.
     */
    public boolean valid;
    public final String name;

    public ShapePathContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeData data) {
        this.name = data.name;
        this.drawable = lottieDrawable;
        BaseKeyframeAnimation animatableValue = data.size.createAnimation();
        this.shape = (AnimatableSizeValue) animatableValue;
        BaseKeyframeAnimation animatableValue2 = data.position.createAnimation();
        this.position = animatableValue2;
        this.shapeData = data;
        // Adding both animations to the layer and subscribing to them is what calls onValueChanged
        // when either value updates.
        layer.addAnimation(animatableValue);
        layer.addAnimation(animatableValue2);
        animatableValue.addUpdateListener(this);
        animatableValue2.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.valid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contents listed before this one are scanned, and only TrimPathContent with type 1
        // is kept. This object also listens to each kept trim, so trim changes invalidate the
        // cached path too.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Object item = contentsBefore.get(i);
            if (item instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) item;
                if (trimPath.type == 1) {
                    this.trimmer.contents.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void setValueCallback(LottieValueCallback callback, Object obj) {
        // scalePoint goes to the size animation and cornerPoint to the position animation. Any
        // other property is ignored.
        if (obj == LottieProperty.scalePoint) {
            this.shape.setValueCallback(callback);
        } else if (obj == LottieProperty.cornerPoint) {
            this.position.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        if (this.valid) {
            return this.path;
        }
        this.path.reset();
        ShapeData shapeData = this.shapeData;
        // A hidden shape caches an empty path and skips the animation values.
        if (shapeData.hidden) {
            this.valid = true;
            return this.path;
        }
        PointF value = (PointF) this.shape.getValue();
        // The size value gives the full width and height, so halving them gives the ellipse's half
        // axes.
        float halfWidth = value.x / 2.0f;
        float halfHeight = value.y / 2.0f;
        // Control-point ratio for approximating a quarter ellipse with a cubic Bezier curve.
        float approxBezier1 = halfWidth * 0.55228f;
        // For a 100 by 60 size, halfWidth 50 and halfHeight 30 give control offsets of about 27.6
        // and 16.6.
        float approxBezier2 = halfHeight * 0.55228f;
        this.path.reset();
        // Both branches start at the top point (0, -halfHeight) and draw four quarter arcs around
        // the origin. Reversed goes through the left side first, which is counter-clockwise on a
        // y-down screen; otherwise the path goes through the right side first.
        if (shapeData.reversed) {
            float top = -halfHeight;
            this.path.moveTo(0.0f, top);
            float leftCtrl = 0.0f - approxBezier1;
            float left = -halfWidth;
            float upperCtrl = 0.0f - approxBezier2;
            this.path.cubicTo(leftCtrl, top, left, upperCtrl, left, 0.0f);
            float lowerCtrl = approxBezier2 + 0.0f;
            this.path.cubicTo(left, lowerCtrl, leftCtrl, halfHeight, 0.0f, halfHeight);
            float rightCtrl = approxBezier1 + 0.0f;
            this.path.cubicTo(rightCtrl, halfHeight, halfWidth, lowerCtrl, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, upperCtrl, rightCtrl, top, 0.0f, top);
        } else {
            float top = -halfHeight;
            this.path.moveTo(0.0f, top);
            float rightCtrl = approxBezier1 + 0.0f;
            float upperCtrl = 0.0f - approxBezier2;
            this.path.cubicTo(rightCtrl, top, halfWidth, upperCtrl, halfWidth, 0.0f);
            float lowerCtrl = approxBezier2 + 0.0f;
            this.path.cubicTo(halfWidth, lowerCtrl, rightCtrl, halfHeight, 0.0f, halfHeight);
            float leftCtrl = 0.0f - approxBezier1;
            float left = -halfWidth;
            this.path.cubicTo(leftCtrl, halfHeight, left, lowerCtrl, left, 0.0f);
            this.path.cubicTo(left, upperCtrl, leftCtrl, top, 0.0f, top);
        }
        // The ellipse is built centred on the origin and then shifted by the position value, so
        // position is its centre.
        PointF value2 = (PointF) this.position.getValue();
        this.path.offset(value2.x, value2.y);
        this.path.close();
        // Trimming acts on the finished, offset and closed outline, and the path is marked valid
        // only after that.
        this.trimmer.apply(this.path);
        this.valid = true;
        return this.path;
    }
}
