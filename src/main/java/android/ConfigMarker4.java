/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package android;

public interface ConfigMarker4 {
}
