/*
 * Reacts to the end of a remote config fetch by reading the JSON string stored under
 * json_true_player. It copies that string's ad unit ids, general flags, interstitial switches and
 * native and banner ad settings into the shared ConfigSession maps and fields. The value comes
 * from the activated config when present, otherwise from the defaults, otherwise from an empty
 * object. Success, failure and cancellation all end the same way: if a callback is registered, the
 * splash activity's launcher coroutine starts; then an ad load is requested for the session's host
 * and preloading begins. A parse error during a successful completion escapes before that shared
 * ending runs.
 */
package android;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lornerex.videoplayer.SplashActivity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is registered for all three outcomes of the same fetch Task and works on the
 * session it was built with.
 */
public final class ConfigFetchListener implements OnCompleteListener, OnFailureListener, OnCanceledListener {
    public final ConfigSession session;

    public ConfigFetchListener(ConfigSession configSession) {
        this.session = configSession;
    }

    /**
     * Any exception in the body, including a JSONException from malformed or wrongly typed JSON,
     * is rethrown unchanged. The rest of the method, including the splash launch and the ad
     * loading, is then skipped.
     */
    @Override
    public final void onComplete(Task task) {
        try {
            ConfigSession configSession = this.session;
            Intrinsics.checkNotNullParameter(configSession, "");
            Intrinsics.checkNotNullParameter(task, "task");
            // An unsuccessful task skips all parsing, so the session keeps whatever values it held
            // before.
            if (task.isSuccessful()) {
                RemoteConfig remoteConfig = configSession.remoteConfig;
                Intrinsics.checkNotNull(remoteConfig);
                ConfigValueResolver resolver = remoteConfig.valueResolver;
                // Looks the value up in the activated configs first, then in the defaults.
                ConfigSnapshot activated = resolver.activatedCache.getCached();
                String json;
                if (activated != null) {
                    try {
                        // getString throws when the key is missing, and that is treated the same
                        // as having no activated snapshot.
                        json = activated.values.getString("json_true_player");
                    } catch (JSONException e) {
                        json = null;
                    }
                } else {
                    json = null;
                }
                // When the activated config holds the value, every registered config listener is
                // also given the activated snapshot, each on the resolver's executor.
                if (json != null) {
                    ConfigSnapshot snapshot = resolver.activatedCache.getCached();
                    if (snapshot != null) {
                        HashSet listeners = resolver.listeners;
                        // Iterating under the set's own lock stops a concurrent add or remove from
                        // breaking the loop.
                        synchronized (listeners) {
                            for (ConfigListener listener : resolver.listeners) {
                                resolver.executor.execute(new ConfigListenerTask(listener, snapshot));
                            }
                        }
                    }
                } else {
                    // The defaults are consulted only when the activated config has no usable
                    // value.
                    ConfigSnapshot defaults = resolver.defaultsCache.getCached();
                    if (defaults != null) {
                        try {
                            json = defaults.values.getString("json_true_player");
                        } catch (JSONException e) {
                            json = null;
                        }
                    } else {
                        json = null;
                    }
                    if (json == null) {
                        Log.w("FirebaseRemoteConfig",
                                "No value of type 'String' exists for parameter key 'json_true_player'.");
                        // An empty config, so every setting below keeps its default.
                        json = "{}";
                    }
                }
                // From here on, both the activated value and the default value go through the same
                // parsing.
                JSONObject jSONObject = new JSONObject(json);
                // Entries are merged into the existing map. A key that is already present is
                // overwritten, and keys absent from the JSON keep their old values.
                if (jSONObject.has("adIds")) {
                    JSONObject adIds = jSONObject.getJSONObject("adIds");
                    Iterator<String> keys = adIds.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    while (keys.hasNext()) {
                        String key = keys.next();
                        ((HashMap) configSession.adIds).put(key, adIds.getString(key));
                    }
                }
                if (jSONObject.has("other")) {
                    JSONObject other = jSONObject.getJSONObject("other");
                    // Each flag missing from the other object, or not readable as a boolean,
                    // defaults to true.
                    boolean allTimeLanguage = other.optBoolean("isAllTimeLanguage", true);
                    boolean appUpdateFlexible = other.optBoolean("isAppUpdateFlexible", true);
                    PrefsAdRequestHelper.putBoolean("isShowSplash", other.optBoolean("isShowSplash", true));
                    String rapidKey = other.optString("rapidKey", "");
                    Intrinsics.checkNotNull(rapidKey);
                    // The shared preferences must already be initialized before a fetch completes;
                    // the null branch does not continue.
                    SharedPreferences sharedPreferences = PrefsAdRequestHelper.prefs;
                    if (sharedPreferences == null) {
                        PrefsAdRequestHelper.throwPrefsNotInitialized();
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    edit.putString("rapidKey", rapidKey);
                    // commit() writes synchronously, so rapidKey is stored before the splash flow
                    // is started below.
                    edit.commit();
                    // otherConfig is replaced only when an other object is present; its third
                    // value is always false here.
                    configSession.otherConfig = new AppConfig(allTimeLanguage, appUpdateFlexible, false);
                }
                if (jSONObject.has("interAdList")) {
                    JSONObject interAdList = jSONObject.getJSONObject("interAdList");
                    Iterator<String> keys = interAdList.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    while (keys.hasNext()) {
                        String key = keys.next();
                        ((HashMap) configSession.interAdFlags).put(key, interAdList.optBoolean(key, true));
                    }
                }
                if (jSONObject.has("nativeAdList")) {
                    JSONObject nativeAdList = jSONObject.getJSONObject("nativeAdList");
                    Iterator<String> keys = nativeAdList.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Each entry must itself be a JSON object; any other value throws and
                        // aborts the whole update.
                        JSONObject item = nativeAdList.getJSONObject(key);
                        boolean showMediaView = item.optBoolean("isShowMediaView", true);
                        boolean buttonUp = item.optBoolean("isButtonUp", false);
                        boolean medium = item.optBoolean("isMedium", false);
                        boolean refreshOnResume = item.optBoolean("isRefreshOnResume", false);
                        boolean enabled = item.optBoolean("isEnabled", true);
                        // For example, an empty entry {} yields showMediaView and enabled true,
                        // and buttonUp, medium and refreshOnResume false.
                        HashMap nativeAdConfigs = (HashMap) configSession.nativeAdConfigs;
                        NativeAdConfig adConfig = new NativeAdConfig();
                        adConfig.showMediaView = showMediaView;
                        adConfig.buttonUp = buttonUp;
                        adConfig.medium = medium;
                        adConfig.refreshOnResume = refreshOnResume;
                        adConfig.enabled = enabled;
                        nativeAdConfigs.put(key, adConfig);
                    }
                }
                if (jSONObject.has("bannerAdList")) {
                    JSONObject bannerAdList = jSONObject.getJSONObject("bannerAdList");
                    Iterator<String> keys = bannerAdList.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject item = bannerAdList.getJSONObject(key);
                        // An empty entry {} yields a collapsible banner that is not refreshed on
                        // resume.
                        boolean collapsibleBanner = item.optBoolean("isCollapsibleBanner", true);
                        boolean refreshOnResume = item.optBoolean("isRefreshOnResume", false);
                        HashMap bannerAdConfigs = (HashMap) configSession.bannerAdConfigs;
                        BannerAdConfig adConfig = new BannerAdConfig();
                        adConfig.collapsibleBanner = collapsibleBanner;
                        adConfig.refreshOnResume = refreshOnResume;
                        bannerAdConfigs.put(key, adConfig);
                    }
                }
            } else {
                System.out.printf("========================Fetch failed", new Object[0]);
            }
            // This step runs on success and on failure alike, so the app moves past the splash
            // screen either way.
            ViewTimelineListener callback = configSession.callback;
            if (callback != null) {
                int state = SplashActivity.state;
                SplashActivity activity = (SplashActivity) callback.activity;
                activity.getClass();
                // The block runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLauncherBlock(activity, null));
            }
            AdHost adHost = (AdHost) configSession.adHost;
            // loadAd is called before preload, and onFailure and onCanceled keep the same order.
            AdPreloader.loadAd(new AdLoadRequest(adHost, null));
            AdPreloader.preload();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Repeats the shared ending of onComplete without parsing, so the splash flow goes on with the
     * config already in the session.
     */
    @Override
    public final void onFailure(Exception exc) {
        ConfigSession configSession = this.session;
        Intrinsics.checkNotNullParameter(configSession, "");
        Intrinsics.checkNotNullParameter(exc, "");
        ViewTimelineListener callback = configSession.callback;
        if (callback != null) {
            int state = SplashActivity.state;
            SplashActivity activity = (SplashActivity) callback.activity;
            activity.getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLauncherBlock(activity, null));
        }
        AdHost adHost = (AdHost) configSession.adHost;
        AdPreloader.loadAd(new AdLoadRequest(adHost, null));
        AdPreloader.preload();
    }

    /**
     * Handles cancellation exactly like failure.
     */
    @Override
    public final void onCanceled() {
        ConfigSession configSession = this.session;
        Intrinsics.checkNotNullParameter(configSession, "");
        ViewTimelineListener callback = configSession.callback;
        if (callback != null) {
            int state = SplashActivity.state;
            SplashActivity activity = (SplashActivity) callback.activity;
            activity.getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLauncherBlock(activity, null));
        }
        AdHost adHost = (AdHost) configSession.adHost;
        AdPreloader.loadAd(new AdLoadRequest(adHost, null));
        AdPreloader.preload();
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
