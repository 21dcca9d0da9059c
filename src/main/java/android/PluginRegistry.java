/*
 * Holds a one-element array of reflected elements, built when the class loads from a ClassRef to
 * this class itself.
 */
package android;

public final class PluginRegistry {
    public static final ReflectedElement[] PLUGINS;

    static {
        ClassRef reference = new ClassRef(PluginRegistry.class);
        ReflectionHolder.factory.getClass();
        PLUGINS = new ReflectedElement[]{reference};
    }
}
