/*
 * A queued callback that runs one of three measurement SDK calls, chosen by actionType. The
 * payload must have the type that action expects.
 */
package android;

import android.os.Bundle;

public final class MeasurementTask extends ActivityCallback {
    public final int actionType;
    public final Object payload;
    public final MeasurementHolder measurementHolder;

    public MeasurementTask(MeasurementHolder measurementHolder, Object payload, int actionType) {
        super(measurementHolder, true);
        this.actionType = actionType;
        this.payload = payload;
        this.measurementHolder = measurementHolder;
    }

    @Override
    public final void run() {
        // Action 0 sets a conditional user property and action 1 sets consent; both pass the
        // payload as a Bundle with the inherited timestamp. Any other value registers the payload
        // as an OnEventListener. A payload of the wrong type throws ClassCastException.
        switch (actionType) {
            case 0:
                MeasurementSdk measurementSdk = measurementHolder.sdk;
                FutureUtils.checkNotNull(measurementSdk);
                measurementSdk.setConditionalUserProperty((Bundle) payload, timestamp);
                break;

            case 1:
                MeasurementSdk measurementSdk2 = measurementHolder.sdk;
                FutureUtils.checkNotNull(measurementSdk2);
                measurementSdk2.setConsent((Bundle) payload, timestamp);
                break;
            default:
                MeasurementSdk measurementSdk3 = measurementHolder.sdk;
                FutureUtils.checkNotNull(measurementSdk3);
                measurementSdk3.registerOnMeasurementEventListener((OnEventListener) payload);
                break;
        }
    }
}
