/*
 * Holds one SharedDefault, created at class initialization and shared by every reader.
 */
package android;

public abstract class ConstantsHolder2 {
    public static final SharedDefault defaultInstance = new SharedDefault();
}
