/*
 * Converts values and reports, through getTargetClass, the type its results target.
 */
package android;

public interface ValueConverter {
    Class getTargetClass();

    ConversionResult convert(Object value);
}
