/*
 * Declares adding and removing back-event listeners, and pausing and resuming listening.
 */
package android;

public interface UpdateListenerHub {
    void addListener(BackEvent backEvent);

    void pauseListening();

    void removeListener(BackEvent backEvent);

    void resumeListening();
}
