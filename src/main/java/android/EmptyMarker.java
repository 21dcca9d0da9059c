/*
 * Final class with no members or behavior.
 */
package android;

public final class EmptyMarker {
}
