/*
 * Adds request ids to outgoing request data. Action 0 writes one id into a Bundle. Any other
 * action writes both ids into the "pii" object of a JSON payload.
 */
package android;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMetadata implements ValueCallback2 {
    public final int action;
    public final String requestId;
    public final String fallbackRequestId;

    public RequestMetadata(String requestId, String fallbackRequestId, int i) {
        this.action = i;
        this.requestId = requestId;
        this.fallbackRequestId = fallbackRequestId;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                Bundle bundle = (Bundle) obj;
                Flag flag = FlagRegistry.alternateRequestIdFlag;
                // With the flag on, the Bundle gets fallbackRequestId; with it off, it gets
                // requestId, always under the same "request_id" key.
                if ((Boolean) SharedState.instance.flags.get(flag)) {
                    bundle.putString("request_id", this.fallbackRequestId);
                    return;
                } else {
                    bundle.putString("request_id", this.requestId);
                    return;
                }
            default:
                JSONObject jsonObject = (JSONObject) obj;
                try {
                    // Both ids go into the "pii" object returned by the helper, not into the
                    // top-level JSON.
                    JSONObject pii = FutureUtils.getOrCreateObject("pii", jsonObject);
                    pii.put("doritos", this.requestId);
                    pii.put("doritos_v2", this.fallbackRequestId);
                    return;
                } catch (JSONException unused) {
                    Logger3.logDebug("Failed putting doritos string.");
                    return;
                }
        }
    }
}
