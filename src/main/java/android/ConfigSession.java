package android;

import java.util.HashMap;

/**
 * One fetch of the remote config and what ConfigFetchListener reads out of it. callback is set
 * while the splash screen waits for the fetch.
 */
public final class ConfigSession {
    public RemoteConfig remoteConfig;
    public final HashMap<String, String> adIds = new HashMap<>();
    public AppConfig otherConfig;
    public final HashMap<String, Boolean> interAdFlags = new HashMap<>();
    public final HashMap<String, NativeAdConfig> nativeAdConfigs = new HashMap<>();
    public final HashMap<String, BannerAdConfig> bannerAdConfigs = new HashMap<>();
    public ViewTimelineListener callback;
    public Object adHost;

    public ConfigSession(RemoteConfig remoteConfig, ViewTimelineListener callback) {
        this.remoteConfig = remoteConfig;
        this.callback = callback;
    }
}
