package android;

/**
 * What CompatHelper.applyTransform moves by an offset.
 */
public interface TransformTarget {
}
