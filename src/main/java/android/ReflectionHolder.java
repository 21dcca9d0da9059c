/*
 * Picks one Kotlin ReflectionFactory when the class is first loaded, by instantiating the full
 * implementation reflectively; load, access and cast failures are swallowed.
 */
package android;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflectionFactoryBase = null;
        try {
            reflectionFactoryBase = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // Falls back to the basic factory when full reflection is not on the classpath.
        factory = reflectionFactoryBase == null ? new ReflectionFactory() : reflectionFactoryBase;
    }

    /**
     * Returns a new ClassReference on every call without consulting the factory.
     */
    public static ClassReference getOrCreateKotlinClass(Class cls) {
        return new ClassReference(cls);
    }
}
