package android;

/** One entry of the remote config's "nativeAdList". */
public final class NativeAdConfig {
    public boolean showMediaView = true;
    public boolean buttonUp;
    public boolean medium;
    public boolean refreshOnResume;
    public boolean enabled = true;
}
