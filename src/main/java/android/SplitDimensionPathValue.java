/*
 * Animatable point value built from separate x and y keyframe sources. It is static only when both
 * sources are, and createValue merges their animations into one PathKeyframeAnimation.
 */
package android;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableShapeValue {
    public final ListIteratorFactory xPath;
    public final ListIteratorFactory yPath;

    public SplitDimensionPathValue(ListIteratorFactory listIteratorFactory, ListIteratorFactory listIteratorFactory2) {
        this.xPath = listIteratorFactory;
        this.yPath = listIteratorFactory2;
    }

    @Override
    public final List getKeyframes() {
        // Keyframes live in the two dimension sources, so no combined list exists, and callers
        // must use createValue.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xPath.isStatic() && this.yPath.isStatic();
    }

    @Override
    public final BaseKeyframeAnimation createValue() {
        // Each iterator is cast to FloatKeyframeAnimation, so a source producing another type
        // throws ClassCastException.
        return new PathKeyframeAnimation((FloatKeyframeAnimation) this.xPath.createIterator(), (FloatKeyframeAnimation) this.yPath.createIterator());
    }
}
