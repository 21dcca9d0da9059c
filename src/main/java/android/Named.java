/*
 * An annotation kept at run time so reflection can read its single optional string value.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
	String value() default "";
}
