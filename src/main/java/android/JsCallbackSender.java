/*
 * Receives a plain message, a keyed JSON object, or a keyed string value.
 */
package android;

import org.json.JSONObject;

public interface JsCallbackSender {
    void onMessage(String message);

    void onObject(String key, JSONObject value);

    void onValue(String key, String value);
}
