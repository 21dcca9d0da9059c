/*
 * Declares parsing a named JSON object into a SignalPayload; may throw zzfhv.
 */
package android;

import com.google.android.gms.internal.ads.zzfhv;

import org.json.JSONObject;

public interface JsonSignalProvider {
    SignalPayload parseSignal(String name, JSONObject json) throws zzfhv;
}
