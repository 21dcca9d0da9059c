/*
 * Adds named JsHandler registration and removal to the EventSink and JsCallbackSender contracts.
 */
package android;

public interface ListenerRegistry extends EventSink, JsCallbackSender {
    void addListener(String name, JsHandler listener);

    void removeListener(String name, JsHandler listener);
}
