package android;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Forwards measurement events to a delegate listener and logs failures of the delegate.
 */
public final class AppEventForwarder implements AppMeasurementSdk.OnEventListener {

  public final MeasurementDelegate delegate;

  public final AppMeasurementDynamiteService service;

  public AppEventForwarder(
      AppMeasurementDynamiteService service,
      MeasurementDelegate delegate) {
    this.service = service;
    this.delegate = delegate;
  }

  @Override
  public final void onEvent(String source, String event, Bundle bundle, long timestampMillis) {
    // Only RemoteException from the delegate is caught here, so it never reaches the caller. Other
    // exceptions pass through.
    try {
      delegate.onEvent(timestampMillis, bundle, event, source);
    } catch (RemoteException e) {
      // The delegate failed; log the exception if the service is set up.
      AnalyticsCore core = service.b;
      // With no core, the delegate failure is dropped without being logged.
      if (core != null) {
        Diagnostics diagnostics = core.diagnostics;
        AnalyticsCore.requireLogger(diagnostics);
        diagnostics.errorLog.logWarning(e, "Event listener threw exception");
      }
    }
  }
}
