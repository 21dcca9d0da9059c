/*
 * Builds process-wide state when the app starts: shared preferences, ad privacy flags, a one-time
 * ads SDK start, default Cast launch options, an LRU video cache on external cache storage, and
 * activity and process lifecycle tracking. onCreate drives all of it and calls initApplication
 * first, so the static instance and preferences exist before later steps read them. Static fields
 * hold launchers and helpers that other screens set or read. currentActivity follows the lifecycle
 * callbacks this class registers on itself.
 */
package com.lornerex.videoplayer.extra;

import android.AdLoader;
import android.AdapterCallbackHelper;
import android.AppPreferences;
import android.Callback6;
import android.ColumnIndexes;
import android.ExecutorProvider;
import android.FlagRegistry;
import android.InitializationRunnable;
import kotlin.jvm.internal.Intrinsics;
import android.Logger3;
import android.MobileAdsSettingManager;
import android.ForegroundTracker;
import android.PrefsAdRequestHelper;
import android.ResultCallback15;
import android.CastDefaults;
import android.SettingsManager;
import android.InitFlags;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.database.ExoDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.cast.LaunchOptions;

import java.io.File;
import java.util.Locale;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks ,LifecycleObserver{
    public final long timeoutMillis;
    /**
     * Megabytes: onCreate turns 100 into 100 * 1024 * 1024 = 104,857,600 bytes for the evictor;
     * the multiplication is done in long so it cannot overflow int.
     */
    public final int maxCacheSize = 100;
    public  final int maxRetries = 100;

    public boolean isInForeground;
    /**
     * Set only in onActivityStarted to the most recently started activity; no callback here clears
     * it when that activity stops or is destroyed.
     */
    public Activity currentActivity;
    public static ResultCallback15 appOpenManager;
    public static Callback6 appSettings;
    /** Launches the system's delete consent when MediaHelper.deleteAudioFiles is given no launcher. */
    public static ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    public AdLoader adManager;
    public static MyApplication instance;
    public static MyApplication appInstance;
    /** The home screen's launcher for screens whose result is ignored; HomeActivity registers it. */
    public static ActivityResultLauncher<Intent> activityResultLauncher;
    public MyApplication() {
        this.timeoutMillis = -1L;
    }

    // Method to initialize the application and set up necessary components
    public final void initApplication() {
        // Call the superclass's onCreate() method
        super.onCreate();



        // Set the static instance of the application to this instance
        instance = this;

        // Check if shared preferences are initialized, and if not, initialize them
        if (PrefsAdRequestHelper.prefs == null) {
            // Get the shared preferences instance and store it in the static variable
            PrefsAdRequestHelper.prefs = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        }

    }
    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each start, including a return to an existing activity, replaces the previous value.
        currentActivity = activity;
    }


    @Override
    public final void onCreate() {
        // initApplication already calls super.onCreate(), so this method must not call it again.
        // It also sets instance and the preferences, which the next lines copy into appInstance
        // and AppPreferences.
        initApplication();
        // Set the static instance to the current application instance
        appInstance = this;
        AppPreferences.sharedPrefs = PrefsAdRequestHelper.prefs;
        // Both privacy values are fixed to true and handed to AppLovin before the ads SDK start
        // below.
        boolean isGdprConsent = true;
        boolean isDoNotSell = true;

        AppLovinPrivacySettings.setHasUserConsent(isGdprConsent, this);
        AppLovinPrivacySettings.setDoNotSell(isDoNotSell, this);

        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Skipped when initialization is already running or done
        initialization:
        {
            // This lock makes the check-and-set of isInitializing atomic, so only one caller
            // proceeds. Leaving the labelled block with break instead of return lets the Cast,
            // cache and lifecycle setup after it still run when initialization is skipped.
            synchronized (settingManager.lock) {
                if (settingManager.isInitializing) {
                    break initialization;
                }
                if (settingManager.isInitialized) {
                    break initialization;
                }
                settingManager.isInitializing = true;
            }
            // Callback wiring and the choice of thread run under initLock, so they don't
            // interleave with other holders of that lock.
            synchronized (settingManager.initLock) {
                try {
                    settingManager.setContext(this);
                    // The SDK's binder callback (InitializationCallbackStub) is left to the ad SDK;
                    // the stand-in manager reports its own completion.
                    ((SettingsManager) settingManager.settingsManager).setInitializationCallback(settingManager);
                    ((SettingsManager) settingManager.settingsManager).setAdapterCallback(new AdapterCallbackHelper());
                } catch (RemoteException e) {
                    // A RemoteException while attaching callbacks is only logged; flag
                    // registration and the initialization step below still run.
                    Logger3.error("MobileAdsSettingManager initialization failed", e);
                }
                FlagRegistry.register(this);
                // Three outcomes. If both backgroundInitEnabled and initOnBackground are on, the
                // background executor runs the task with code 20. If callingThreadInitEnabled or
                // initOnBackground is off, initialization runs on this thread. Otherwise
                // callingExecutor runs it with code 25. Example: backgroundInitEnabled off,
                // callingThreadInitEnabled on and initOnBackground on reach the last branch.
                if ((Boolean) InitFlags.backgroundInitEnabled.get() && ((Boolean) FlagRegistry.isEnabled(FlagRegistry.initOnBackground)).booleanValue()) {
                    Logger3.info("Initializing on bg thread");
                    ExecutorProvider.backgroundExecutor.execute(new InitializationRunnable(settingManager, 20, this));
                } else if (!((Boolean) InitFlags.callingThreadInitEnabled.get()) || !((Boolean) FlagRegistry.isEnabled(FlagRegistry.initOnBackground)).booleanValue()) {
                    Logger3.info("Initializing on calling thread");
                    settingManager.initializeOnCallingThread(this);
                } else {
                    ExecutorProvider.callingExecutor.execute(new InitializationRunnable(settingManager, 25, this));
                }
            }
        }
        // Cast sessions default to English and relaunch the receiver app if it is already running;
        // later sessions read these options from CastDefaults.
        LaunchOptions launchOptions = new LaunchOptions();
        String languageTag = Locale.ENGLISH.toLanguageTag();
        launchOptions.setLanguage(languageTag);
        launchOptions.setRelaunchIfRunning(true);
        CastDefaults.launchOptions = launchOptions;
        // Registering this class is what makes onActivityStarted fill currentActivity.
        registerActivityLifecycleCallbacks(this);
        // initApplication has already set the preferences, so this normally does nothing; it
        // reopens the same "MySharedPref" file only if the field is null.
        if (PrefsAdRequestHelper.prefs == null) {
            PrefsAdRequestHelper.prefs = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        }
        // If getExternalCacheDir returns null, the File(File, String) constructor treats the
        // parent as absent and "VideoCache" becomes a relative path.
        File externalCacheDir = getExternalCacheDir();
        File file = new File(externalCacheDir, "VideoCache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The evictor and database provider are stored globally first, then read back to build the
        // single SimpleCache over that directory.
        // The cache holds at most maxCacheSize MB.
        ColumnIndexes.leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize * 1024L * 1024L);
        Context applicationContext = getApplicationContext();
        ColumnIndexes.exoDatabaseProvider = new ExoDatabaseProvider(applicationContext);
        LeastRecentlyUsedCacheEvictor evictor = ColumnIndexes.leastRecentlyUsedCacheEvictor;
        // These guards throw UninitializedPropertyAccessException naming the field if a shared
        // value is null when read back.
        if (evictor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leastRecentlyUsedCacheEvictor");
            throw null;
        }
        ExoDatabaseProvider dbProvider = ColumnIndexes.exoDatabaseProvider;
        if (dbProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoDatabaseProvider");
            throw null;
        }
        // Only one SimpleCache may use a folder at a time, so this instance, kept in
        // ColumnIndexes, is the one the rest of the app should share.
        ColumnIndexes.cache = new SimpleCache(file, evictor, dbProvider);
        Intrinsics.checkNotNullParameter(this, "myApplication");
        // The same tracker receives both per-activity callbacks and process-wide lifecycle events.
        ForegroundTracker tracker = new ForegroundTracker();
        // Register ActivityLifecycleCallbacks with the Application context
        registerActivityLifecycleCallbacks(tracker);
        ProcessLifecycleOwner holder = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Add the tracker as an observer to the lifecycle of the process.
        ProcessLifecycleOwner processHolder = holder;
        processHolder.getLifecycle().addObserver(tracker);
    }

    /**
     * Reached through MyApplication_LifecycleAdapter on ON_START; onCreate adds only the tracker,
     * not this class, to the process lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Like the other callbacks below, this only null-checks its arguments; only
        // onActivityStarted keeps any state.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}
