package android;

/** One entry of the remote config's "bannerAdList". */
public final class BannerAdConfig {
    public boolean collapsibleBanner = true;
    public boolean refreshOnResume;
}
