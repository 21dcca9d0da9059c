/*
 * Runtime-visible annotation carrying one string value, empty by default.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringTag {

    String value() default "";
}
