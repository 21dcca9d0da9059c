/*
 * Sends one payload to a measurement service when run, with mode choosing the payload type: 0
 * casts it to zzno, 1 to zzbd, and 2 or any other value to zzae. If the client has no service, it
 * logs a discard message and drops the data. Otherwise it checks the request, sends, and then
 * calls onSent. The constructor that takes two zzae arguments fixes mode 2.
 */
package android;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceUploadRunnable implements Runnable {
    public final int mode;
    public final zzo request;
    public final AbstractSafeParcelable payload;
    /**
     * When true, null is sent in place of the payload and the cast is not evaluated.
     */
    public final boolean omitPayload;
    public final MeasurementClient client;

    public ServiceUploadRunnable(MeasurementClient measurementClient, zzo zzoVar, boolean z, AbstractSafeParcelable parcelable, int i) {
        this.mode = i;
        this.request = zzoVar;
        this.omitPayload = z;
        this.payload = parcelable;
        this.client = measurementClient;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MeasurementClient client = this.client;
                MeasurementService service = client.service;
                // The service is read once per run, and a null service ends the run after a single
                // log line.
                if (service == null) {
                    client.logger().errors.log("Discarding data. Failed to set user property");
                } else {
                    zzo request = this.request;
                    ArgChecks.checkNotNull(request);
                    client.send(service, this.omitPayload ? null : (zzno) this.payload, request);
                    client.onSent();
                }
                return;
            }
            case 1: {
                MeasurementClient client = this.client;
                MeasurementService service = client.service;
                if (service == null) {
                    client.logger().errors.log("Discarding data. Failed to send event to service");
                } else {
                    zzo request = this.request;
                    ArgChecks.checkNotNull(request);
                    client.send(service, this.omitPayload ? null : (zzbd) this.payload, request);
                    client.onSent();
                }
                return;
            }
            default: {
                MeasurementClient client = this.client;
                MeasurementService service = client.service;
                if (service == null) {
                    client.logger().errors.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    zzo request = this.request;
                    ArgChecks.checkNotNull(request);
                    client.send(service, this.omitPayload ? null : (zzae) this.payload, request);
                    client.onSent();
                }
                return;
            }
        }
    }

    /**
     * Fixes mode 2 and stores the first zzae as the payload.
     */
    public ServiceUploadRunnable(MeasurementClient measurementClient, zzo zzoVar, boolean z, zzae zzaeVar, zzae zzaeVar2) {
        this.mode = 2;
        this.request = zzoVar;
        this.omitPayload = z;
        this.payload = zzaeVar;
        this.client = measurementClient;
    }
}
