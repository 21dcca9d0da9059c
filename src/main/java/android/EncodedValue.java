/*
 * Runtime-visible annotation with a required string value and an encoded flag defaulting to false.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {
    boolean encoded() default false;

    String value();
}
