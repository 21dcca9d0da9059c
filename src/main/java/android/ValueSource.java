/*
 * Supplies a value together with the Timeline returned as its config.
 */
package android;

public interface ValueSource {
    Object getValue();

    Timeline getConfig();
}
