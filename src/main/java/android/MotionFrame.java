/*
 * Mutable holder of one frame's motion values: pivot, start and end values, translation and
 * elevation.
 */
package android;

public final class MotionFrame {

    //<editor-fold desc="State">
    public float pivotX;
    public float pivotY;
    public Object startValue;
    public Object endValue;
    public float translationX;
    public float translationY;
    public float elevation;
    //</editor-fold>
}
