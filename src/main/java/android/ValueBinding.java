/*
 * Runtime-retained annotation naming a class, with null safety on by default.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueBinding {
    Class value();
    boolean nullSafe() default true;
}
