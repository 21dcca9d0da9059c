/*
 * Runtime-visible annotation holding a name string and an encoded flag that defaults to false.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldEncoding {

    String value();

    boolean encoded() default false;
}
