/*
 * Creates two boolean flags at class load, one for client and one for service, with a
 * ConsentFlagFactory built on a package Uri, and exposes them as constants.
 */
package android;

import android.net.Uri;

public final class ConsentRegionalDefaults implements ConsentDefaultsSource {
    public static final ConsentFlag clientConsentFlag;
    public static final ConsentFlag serviceConsentFlag;

    static {
        Uri uri = UriFactory.fromPackage("com.google.android.gms.measurement");
        ConsentFlagFactory consentFlagFactory = new ConsentFlagFactory(null, uri, "", "", true, false, true, false, null);
        // Both flags are created with false as their given value.
        clientConsentFlag = consentFlagFactory.booleanFlag("measurement.consent_regional_defaults.client2", false);
        serviceConsentFlag = consentFlagFactory.booleanFlag("measurement.consent_regional_defaults.service", false);
        consentFlagFactory.longFlag(0L, "measurement.id.consent_regional_defaults.service");
    }
}
