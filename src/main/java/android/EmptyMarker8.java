/*
 * Declares a class with no fields or methods, so its instances carry nothing.
 */
package android;

public final class EmptyMarker8 {
}
