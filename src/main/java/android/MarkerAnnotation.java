/*
 * Declares an empty annotation type with no members or settings.
 */
package android;

public @interface MarkerAnnotation {}
