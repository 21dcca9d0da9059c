/*
 * Measures a value as an int size, with the unit left to implementations.
 */
package android;

public interface Sizer {
  int sizeOf(Object value);
}
