/*
 * Single-method listener that is handed each Event it is notified about.
 */
package android;

public interface EventListener {
    void onEvent(Event event);
}
