/*
 * Three-way classification of a point as outside, inside, or in the middle.
 */
package android;

public enum PointLocation {
    OUTSIDE,
    INSIDE,
    MIDDLE
}
