/*
 * Declares a final class with no fields, methods or constructors.
 */
package android;

public final class Assertions2 {
}
