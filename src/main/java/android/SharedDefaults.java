/*
 * Holds one shared DefaultMarker, created once when the class is first loaded.
 */
package android;

public abstract class SharedDefaults {
    public static final DefaultMarker DEFAULT_INSTANCE = new DefaultMarker();
}
