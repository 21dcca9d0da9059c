/*
 * Supplies a signal provider whose config JSON is built once from the context when the object is
 * constructed. getSignal returns an already-completed result, and a registry flag decides which
 * one.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class AdConfigSignal implements ProviderSpec {
    public final JSONObject config;

    public AdConfigSignal(Context context) {
        this.config = AdFactory.createAppInfo(context, VersionInfoParcel.i0());
    }

    @Override
    public final int getSignalType() {
        return 46;
    }

    @Override
    public final Builder2 getSignal() {
        Flag flag = FlagRegistry.AD_CONFIG_SIGNAL_DISABLED;
        // When the disabled flag is false, the result wraps this provider with kind 3; otherwise
        // it is a ValueWrapper of kind 6. Unboxing the flag throws NullPointerException if its
        // stored value is null.
        if (!((Boolean) SharedState.instance.flags.get(flag)).booleanValue()) {
            var immediateFuture = FlowFactory.completed(new SourceSignal(this, 3));
            return immediateFuture;
        }

        var immediateFuture = FlowFactory.completed(new ValueWrapper(6));
        return immediateFuture;
    }
}
