/*
 * Forwards one Activity lifecycle event to the measurement SDK kept in a client's holder. The int
 * mode given at construction picks the event, and dispatch sends it along with the timestamp kept
 * by ActivityCallback. The SDK is looked up only when dispatch runs, so it only has to exist by
 * then.
 */
package android;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleDispatcher extends ActivityCallback {
    /**
     * Event selector: 0 resumed, 1 started, 2 stopped, 3 paused, and any other value destroyed.
     */
    public final int mode;
    public final MeasurementClient client;
    public final Activity activity;

    public ActivityLifecycleDispatcher(MeasurementClient client, Activity activity, int i) {
        // Casts the client's holder to MeasurementHolder and passes it to ActivityCallback with
        // true; the cast throws if the holder is of another type.
        super((MeasurementHolder) client.holder, true);
        this.mode = i;
        // Every branch stores the same client and activity, so the mode changes behaviour only in
        // dispatch.
        switch (i) {
            case 1:
                this.client = client;
                this.activity = activity;
                return;
            case 2:
                this.client = client;
                this.activity = activity;
                return;
            case 3:
                this.client = client;
                this.activity = activity;
                return;
            case 4:
                this.client = client;
                this.activity = activity;
                return;
            default:
                this.client = client;
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void dispatch() {
        // Each branch reads the SDK from the holder at this point, and checkNotNull throws if it
        // has not been set yet; the Activity is wrapped in a new ObjectWrapper for each call.
        switch (this.mode) {
            case 0: {
                MeasurementSdk sdk = ((MeasurementHolder) this.client.holder).sdk;
                Intrinsics.checkNotNull(sdk);
                Activity activity = this.activity;
                sdk.onActivityResumed(new ObjectWrapper(activity), this.timestamp);
                return;
            }
            case 1: {
                MeasurementSdk sdk = ((MeasurementHolder) this.client.holder).sdk;
                Intrinsics.checkNotNull(sdk);
                Activity activity = this.activity;
                sdk.onActivityStarted(new ObjectWrapper(activity), this.timestamp);
                return;
            }
            case 2: {
                MeasurementSdk sdk = ((MeasurementHolder) this.client.holder).sdk;
                Intrinsics.checkNotNull(sdk);
                Activity activity = this.activity;
                sdk.onActivityStopped(new ObjectWrapper(activity), this.timestamp);
                return;
            }
            case 3: {
                MeasurementSdk sdk = ((MeasurementHolder) this.client.holder).sdk;
                Intrinsics.checkNotNull(sdk);
                Activity activity = this.activity;
                sdk.onActivityPaused(new ObjectWrapper(activity), this.timestamp);
                return;
            }
            // Mode 4 and any value outside 0 to 3 end up here and report the Activity as
            // destroyed.
            default: {
                MeasurementSdk sdk = ((MeasurementHolder) this.client.holder).sdk;
                Intrinsics.checkNotNull(sdk);
                Activity activity = this.activity;
                sdk.onActivityDestroyed(new ObjectWrapper(activity), this.timestamp);
                return;
            }
        }
    }
}
