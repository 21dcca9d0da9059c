/*
 * Holds a shared two-element Renderer array containing Defaults2.PRIMARY followed by
 * Defaults2.SECONDARY.
 */
package android;

public abstract class ValueArrays {

    public static final Renderer[] DEFAULTS;

    static {
        DEFAULTS = new Renderer[] {
            Defaults2.PRIMARY,
            Defaults2.SECONDARY
        };
    }

}
