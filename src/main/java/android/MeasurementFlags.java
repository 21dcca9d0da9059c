/*
 * Holds one static flag, measurement.gmscore_feature_tracking, which defaults to true and is built
 * at class load from a factory bound to a measurement content URI.
 */
package android;

public final class MeasurementFlags implements Marker2 {
    public static final ConsentFlag featureTrackingFlag;

    static {
        ConsentFlagFactory factory = new ConsentFlagFactory(null, UriFactory.getContentUri("com.google.android.gms.measurement"), "", "", true, false, true, false, null);
        String flagKey = "measurement.gmscore_feature_tracking";
        featureTrackingFlag = factory.createFlag(flagKey, true);
    }
}
