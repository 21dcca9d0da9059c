/*
 * Sets a zero constant and fetches its class loader when the class is initialized.
 */
package android;

public abstract class ClassLoaderHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
