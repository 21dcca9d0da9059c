/*
 * At class load, builds the boolean flag measurement.collection.log_event_and_bundle_v2 with value
 * true through a ConsentFlagFactory rooted at a measurement Uri.
 */
package android;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagsProvider {
    public static final ConsentFlag flags;

    static {
        Uri parse = UriFactory.parse("com.google.android.gms.measurement");
        flags = new ConsentFlagFactory(null, parse, "", "", true, false, true, false, null).setFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
}
