package android;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's settings manager (the internal that MobileAds.initialize
 * drives). Initialization finishes at once and loads nothing: no ad is shown.
 */
public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Context context;
    public final Object settingsManager = new SettingsManager() {
        @Override
        public void setInitializationCallback(Object callback) {
        }

        @Override
        public void setAdapterCallback(AdapterCallbackHelper callback) {
        }
    };

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void initializeOnCallingThread(Context context) {
        synchronized (lock) {
            this.context = context;
            isInitializing = false;
            isInitialized = true;
        }
    }
}
