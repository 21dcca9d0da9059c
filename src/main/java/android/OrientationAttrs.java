/*
 * Holds a single-entry attribute array naming only the platform orientation attribute.
 */
package android;

public abstract class OrientationAttrs {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
