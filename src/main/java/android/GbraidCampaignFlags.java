/*
 * Declares two boolean flags, both defaulting to false, made by one ConsentFlagFactory bound to a
 * measurement content URI. The static initializer also creates a long flag with value 0 that no
 * field keeps.
 */
package android;

public final class GbraidCampaignFlags implements MeasurementFlags
{
    public static final ConsentFlag gbraidClientDevFlag;
    public static final ConsentFlag gbraidServiceFlag;
    
    static {
        final ConsentFlagFactory consentFlagFactory = new ConsentFlagFactory(null, UriFactory.contentUri("com.google.android.gms.measurement"), "", "", true, false, true, false, null);
        gbraidClientDevFlag = consentFlagFactory.createBoolean("measurement.gbraid_campaign.gbraid.client.dev", false);
        gbraidServiceFlag = consentFlagFactory.createBoolean("measurement.gbraid_campaign.gbraid.service", false);
        consentFlagFactory.createLong(0L, "measurement.id.gbraid_campaign.service");
    }
}
