/*
 * Builds signal records once from an ad session's statuses and serializes them to a JSON array.
 * Both methods hold the same lock, so collection and reading do not interleave. If the session is
 * not ready, toJsonArray registers a callback on the session's executor and returns an empty
 * array.
 */
package android;

import com.google.android.gms.internal.ads.zzbnn;
import com.google.android.gms.internal.ads.zzbtt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class SignalCollector {
    public final Object lock = new Object();
    public final AdSession config;
    public final AdInfoLookup resolver;
    public final java.util.ArrayList entries;
    public boolean initialized;

    public SignalCollector(AdSession config, AdInfoLookup resolver) {
        this.config = config;
        this.resolver = resolver;
        this.entries = new java.util.ArrayList();
    }

    public final JSONArray toJsonArray() throws JSONException {
        JSONArray array = new JSONArray();
        synchronized (lock) {
            // initialized is set only at the end of collectEntries, under this same lock, so
            // records are built at most once.
            if (!initialized) {
                AdSession session = config;
                if (session.ready) {
                    // Calls collectEntries while still holding the lock; Java monitors are
                    // reentrant, so this does not block.
                    collectEntries(session.getStatuses());
                } else {
                    // Not ready yet: schedule collection and return an empty array for now
                    InitializationCallbackStub callback = new InitializationCallbackStub(this, 0);
                    AdSession session1 = config;
                    session1.getClass();
                    // Each call made before the session is ready registers another callback.
                    session1.callbacks.register(new TaskRunnable(session1, 22, callback), session1.executor);
                    return array;
                }
            }
            // Each record serializes itself through toJson, in the order it was added.
            for (SignalRecord record : (ArrayList<SignalRecord>) entries) {
                array.put(record.toJson());
            }
            return array;
        }
    }

    public final void collectEntries(List list) {
        synchronized (lock) {
            // Later calls, including ones from a callback, leave the existing records as they are.
            if (initialized) {
                return;
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                zzbnn item = (zzbnn) iterator.next();
                String firstText = "";
                // When the flag is off, or no entry or info is found, the secondary text stays as
                // the empty string.
                if ((Boolean) SharedState.instance.flags.get(FlagRegistry.secondaryInfoFlag)) {
                    SignalEntry entry = resolver.find(item.b);
                    if (entry != null) {
                        zzbtt text = entry.secondaryInfo;
                        if (text != null) {
                            firstText = text.toString();
                        }
                    }
                }
                boolean enabled = false;
                // enabled is true only when this flag is on and a found entry reports ready.
                if ((Boolean) SharedState.instance.flags.get(FlagRegistry.readyStateFlag)) {
                    SignalEntry entry = resolver.find(item.b);
                    if (entry != null && entry.ready) {
                        enabled = true;
                    }
                }
                java.util.ArrayList entries1 = entries;
                String requestId = item.b;
                // The resolver is asked up to three times for the same key in each item.
                SignalEntry entry2 = resolver.find(requestId);
                String text1 = "";
                zzbtt info;
                if (entry2 != null && (info = entry2.primaryInfo) != null) {
                    text1 = info.toString();
                }
                // The boolean is stored as 1 or 0.
                int flagInt = item.c ? 1 : 0;
                String description = item.f;
                int amount = item.d;
                // Argument order: id, secondary text, primary text, flag, description, amount,
                // enabled.
                entries1.add(new SignalRecord(requestId, firstText, text1, flagInt, description, amount, enabled));
            }
            initialized = true;
        }
    }
}
