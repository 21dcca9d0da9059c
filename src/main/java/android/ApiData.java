package android;

import java.util.HashMap;

/**
 * One request to the video download server: the path under its address and the form values sent
 * as a JSON object.
 */
public final class ApiData {
    public final String path;
    public final HashMap<String, String> params;

    public ApiData(String path, HashMap<String, String> params) {
        this.path = path;
        this.params = params;
    }
}
