/*
 * Runtime-retained annotation with one flag, encoded, which is false unless it is set.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded2 {
    boolean encoded() default false;
}
