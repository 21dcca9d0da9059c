/*
 * Declares a sink that receives named events with a payload given either as a JSONObject or as a
 * Map.
 */
package android;

import java.util.Map;

import org.json.JSONObject;

public interface EventSink {
    void onJsonEvent(String str, JSONObject jSONObject);

    void onMapEvent(String str, Map map);
}
