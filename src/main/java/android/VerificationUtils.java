/*
 * Holds one shared OutputPrefix, built once at class load from a fixed tag string.
 */
package android;

public abstract class VerificationUtils {
    public static final OutputPrefix LOG = new OutputPrefix("PhoneskyVerificationUtils");
}
