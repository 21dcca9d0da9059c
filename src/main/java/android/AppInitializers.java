/*
 * Exposes one static PropertyHandle array whose single entry is a ClassPropertyHandle bound to
 * this class.
 */
package android;

public final class AppInitializers {
    public static final PropertyHandle[] INITIALIZERS;

    static {
        ClassPropertyHandle handle = new ClassPropertyHandle(AppInitializers.class);
        INITIALIZERS = new PropertyHandle[]{handle};
    }
}
