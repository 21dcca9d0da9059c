/*
 * Exposes DEFAULT_VALUE, which is set to 0 when the class initializes.
 */
package android;

public abstract class ClassLoaderHolder2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassLoaderHolder2.class.getClassLoader();
    }
}
