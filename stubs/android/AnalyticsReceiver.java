package android;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics' receiver of analytics events (breadcrumbs): keeps none. */
public interface AnalyticsReceiver {
    void onEvent(Bundle params, String name);
}
