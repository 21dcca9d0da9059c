/*
 * PrivilegedExceptionAction that scans sun.misc.Unsafe's declared fields and returns the first
 * static value that is an Unsafe instance, or null if none is.
 */
package android;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator
        implements PrivilegedExceptionAction {
    @Override
    public final Object run()
            throws IllegalAccessException {
        Field[] fieldArray = sun.misc.Unsafe.class.getDeclaredFields();

        for (Field field : fieldArray) {
            // Each field is made accessible before get(null) reads it as a static value.
            field.setAccessible(true);
            Class nearestUnsafe = sun.misc.Unsafe.class;
            Object object = field.get(null);
            if (!nearestUnsafe.isInstance(object)) continue;
            return Unsafe.class.cast(object);
        }
        return null;
    }
}
