/*
 * A binder client for one of two Google Play services interfaces, chosen by the last int passed to
 * the constructor. Type 0 binds the ads request service, and every other type binds the
 * measurement service. The overrides supply the service descriptor, the start action, the minimum
 * APK version and the conversion from a raw IBinder to a typed interface, all by switching on that
 * type.
 */
package android;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ServiceClient2 extends ServiceClient3 {
    public final int type;

    public ServiceClient2(Context context, Looper looper, int i, GmsConnectionCallbacks connectionCallbacks, ConnectionFailedListener2 connectionFailedListener2, int i2) {
        super(context, looper, i, connectionCallbacks, connectionFailedListener2);
        this.type = i2;
    }

    @Override
    public int getMinApkVersion() {
        // Only type 1 sets its own minimum version; type 0 and any other type use the superclass
        // value.
        switch (this.type) {
            case 1:
                return 12451000;
            default:
                return super.getMinApkVersion();
        }
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface obj;
        switch (this.type) {
            // A null binder gives null. queryLocalInterface returns the object itself when the
            // binder lives in this process; otherwise the binder is wrapped in a proxy that
            // forwards calls across processes.
            case 0:
                if (iBinder == null) {
                    obj = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdsService");
                    if (queryLocalInterface instanceof AdsService) {
                        obj = (AdsService) queryLocalInterface;
                    } else {
                        obj = new AdServiceProxy2(iBinder, "com.google.android.gms.ads.internal.request.IAdsService", 3);
                    }
                }
                return obj;
            default:
                // Every type other than 0, type 1 included, lands here and uses the same
                // local-or-proxy rule for the measurement interface.
                MeasurementService measurementService = null;
                if (iBinder != null) {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                    if (queryLocalInterface2 instanceof MeasurementService) {
                        measurementService = (MeasurementService) queryLocalInterface2;
                    } else {
                        measurementService = new MeasurementServiceProxy(iBinder);
                    }
                }
                return measurementService;
        }
    }

    @Override
    public final String getServiceDescriptor() {
        switch (this.type) {
            case 0:
                return "com.google.android.gms.ads.internal.request.IAdsService";
            default:
                return "com.google.android.gms.measurement.internal.IMeasurementService";
        }
    }

    @Override
    public final String getStartServiceAction() {
        switch (this.type) {
            case 0:
                return "com.google.android.gms.ads.service.ADS";
            default:
                return "com.google.android.gms.measurement.START";
        }
    }
}
