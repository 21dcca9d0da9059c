/*
 * Factory that creates a Session from a source and a time, with an optional reset that does
 * nothing by default.
 */
package android;

public interface SessionFactory2 {
    Session create(SessionSource source, long time);

    default void reset() {
    }
}
