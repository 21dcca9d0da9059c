package android;

public abstract class ReflectionHolder {
    public static final ReflectionFactoryBase factory;

    static {
        ReflectionFactoryBase reflectionFactoryBase = null;
        try {
            // Only the four listed exceptions are swallowed. Any other failure escapes this
            // initializer and the class cannot load.
            reflectionFactoryBase = (ReflectionFactoryBase) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // Falls back to the basic factory when full reflection is not on the classpath.
        factory = reflectionFactoryBase == null ? new ReflectionFactoryBase() : reflectionFactoryBase;
    }

    /**
     * Returns a fresh wrapper on every call; nothing is cached.
     */
    public static ReflectedClass getOrCreateKotlinClass(Class cls) {
        return new ReflectedClass(cls);
    }
}
