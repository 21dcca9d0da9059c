/*
 * Holds one static int constant, DEFAULT_VALUE, set to 0 at class load.
 */
package android;

public abstract class ConstantsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConstantsHolder.class.getClassLoader();
    }
}
