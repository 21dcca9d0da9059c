/*
 * Provides one shared Default instance through the static INSTANCE field.
 */
package android;

public final class Default {
    public static final Default INSTANCE = new Default();
}
