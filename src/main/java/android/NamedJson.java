/*
 * Holds a name together with a JSON object; both are set once and kept in final fields.
 */
package android;

import org.json.JSONObject;

public final class NamedJson {
    public final String name;
    public final JSONObject json;

    public NamedJson(String str, JSONObject jSONObject) {
        this.name = str;
        this.json = jSONObject;
    }
}
