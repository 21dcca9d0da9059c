/*
 * Callback with one method that receives a StateEvent.
 */
package android;

public interface Listener4 {
    void onEvent(StateEvent stateEvent);
}
