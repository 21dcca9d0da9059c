/*
 * Holds a shared CurveFitter subtype instance, exposed through the static INSTANCE field.
 */
package android;

public final class DefaultOptions extends CurveFitter {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
}
