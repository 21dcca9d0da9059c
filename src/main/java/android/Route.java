/*
 * A runtime-visible annotation giving a call's method, an optional path, and a flag for whether it
 * has a body.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
