/*
 * Three initialization modes with no fields or behaviour of their own.
 */
package android;

public enum InitializationMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
