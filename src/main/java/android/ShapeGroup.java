/*
 * Describes a named list of shapes with an enabled flag. As a Factory, it turns itself into a
 * ShapeGroupContent for drawing.
 */
package android;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements Factory {
    public final String name;
    public final List shapes;
    public final boolean enabled;

    public ShapeGroup(String name, List shapes, boolean enabled) {
        this.name = name;
        this.shapes = shapes;
        this.enabled = enabled;
    }

    @Override
    public final ContentItem create(LottieDrawable lottieDrawable, AnimationComposition composition, BaseLayer layer) {
        // Builds a new ShapeGroupContent on each call, giving it this group together with the
        // drawable, layer and composition.
        return new ShapeGroupContent(lottieDrawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        // Lists shapes through their own toString, for example ShapeGroup{name='g' Shapes: [a,
        // b]}.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
