/*
 * Creates a content item from an animation host, composition and layer.
 */
package android;

public interface Factory {
    ContentItem create(AnimationHost drawable, AnimationComposition composition, AnimationLayer layer);
}
