/*
 * Looks up Drawable.getOpticalInsets and the public left, top, right and bottom fields of
 * android.graphics.Insets once, when the class loads. Callers can test hasOpticalInsets before
 * they invoke the method and read the fields by reflection.
 */
package android;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    public static Method getOpticalInsetsMethod;
    public static Field insetLeft;
    public static Field insetTop;
    public static Field insetRight;
    public static Field insetBottom;
    public static boolean hasOpticalInsets;

    // Looks up Drawable.getOpticalInsets() and the fields of android.graphics.Insets by reflection.
    static {
        Method method = null;
        Field left = null;
        Field top = null;
        Field right = null;
        Field bottom = null;
        boolean found;
        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets");
            left = insetsClass.getField("left");
            top = insetsClass.getField("top");
            right = insetsClass.getField("right");
            bottom = insetsClass.getField("bottom");
            found = true;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException e) {
            found = false;
        }
        // Publishes all five references or none, so hasOpticalInsets alone tells whether every
        // reflective handle is usable.
        if (found) {
            getOpticalInsetsMethod = method;
            insetLeft = left;
            insetTop = top;
            insetRight = right;
            insetBottom = bottom;
            hasOpticalInsets = true;
        } else {
            getOpticalInsetsMethod = null;
            insetLeft = null;
            insetTop = null;
            insetRight = null;
            insetBottom = null;
            hasOpticalInsets = false;
        }
    }
}
