/*
 * Holds one static boolean consent flag, built when the class loads by a ConsentFlagFactory over a
 * content URI, defaulting to true.
 */
package android;

public final class MeasurementFlagsConfig implements BoolFlagProviderD {
    public static final ConsentFlag flags;

    static {
        ConsentFlagFactory consentFlagFactory = new ConsentFlagFactory(null, UriFactory.contentUriFor("com.google.android.gms.measurement"), "", "", true, false, true, false, null);
        flags = consentFlagFactory.createFlag("measurement.disable_npa_for_dasher_and_unicorn", true);
    }
}
