/*
 * Holds a cached reflective Method, its initialized flag, and a flag computed once at class load
 * for API level 27 or later.
 */
package android;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionHelper {
    public static final boolean IS_API_27_OR_ABOVE;
    public static Method sMethod;
    public static boolean sInitialized;

    static {
        IS_API_27_OR_ABOVE = Build.VERSION.SDK_INT >= 27;
    }
}
