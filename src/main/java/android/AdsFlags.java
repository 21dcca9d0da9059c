/*
 * Declares five boolean flags as shared static constants. Each is built once during class
 * initialization from a string key and a default value. All but one default to false.
 */
package android;

public abstract class AdsFlags {
    public static final TrackCallbackState adapterInitializationRedButton;
    public static final TrackCallbackState adapterSettingsRedButton;
    public static final TrackCallbackState adsServiceForceStopRedButton;
    public static final TrackCallbackState adaptiveBannerFailInvalidAdSize;
    public static final TrackCallbackState signalAdaptersRedButton;

    static {
        adapterInitializationRedButton = TrackCallbackState.booleanFlag("gads:adapter_initialization:red_button", false);
        adapterSettingsRedButton = TrackCallbackState.booleanFlag("gads:adapter_settings:red_button", false);
        adsServiceForceStopRedButton = TrackCallbackState.booleanFlag("gads:ads_service_force_stop:red_button", false);
        // This is the only flag here whose default is true.
        adaptiveBannerFailInvalidAdSize = TrackCallbackState.booleanFlag("gads:adaptive_banner:fail_invalid_ad_size", true);
        signalAdaptersRedButton = TrackCallbackState.booleanFlag("gads:signal_adapters:red_button", false);
    }
}
