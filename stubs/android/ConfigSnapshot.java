package android;

import org.json.JSONObject;

/** Stand-in for Firebase Remote Config's config container: its values as JSON. */
public final class ConfigSnapshot {
    public final JSONObject values;

    public ConfigSnapshot(JSONObject values) {
        this.values = values;
    }
}
