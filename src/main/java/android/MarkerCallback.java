/*
 * Empty final class whose only role is implementing Marker26.
 */
package android;

public final class MarkerCallback implements Marker26 {
}
