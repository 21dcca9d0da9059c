/*
 * Starts one native ad load: records the requested load type, maps it to a media setting, builds a
 * loader from the application instance with a native-ad callback and a listener that both wrap the
 * given cache, sets native ad options, and then requests an ad either on a background executor or
 * on the calling thread, depending on two flags. adCache holds a map that cacheState exposes
 * read-only.
 */
package android;

import android.content.Context;
import android.os.RemoteException;

import com.lornerex.videoplayer.extra.MyApplication;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdManager {
    /**
     * Last type passed to loadNativeAds; MEDIUM until the first call.
     */
    public static NativeAdLoadType loadType = NativeAdLoadType.MEDIUM;
    public static int nativeAdCount;

    /** The last ad loaded for each cache; adCache publishes it. */
    public static final LinkedHashMap loadedAds = new LinkedHashMap();

    public static final MutableStateFlow adCache;

    /**
     * Read-only view of adCache for observers.
     */
    public static final StateFlow cacheState;

    static {
        adCache = StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
        cacheState = FlowKt.asStateFlow(adCache);
    }


    public static void loadNativeAds(final NativeAdLoadType loadType, final Callback2 nativeAdCache) {
        Intrinsics.checkNotNullParameter(loadType, "nativeAdLoadType");
        Intrinsics.checkNotNullParameter(nativeAdCache, "nativeAdCache");

        NativeAdManager.loadType = loadType;
        // Default 3 covers ordinals 0 and 2; ordinal 1 gives 2, ordinal 3 gives 4, and any other
        // ordinal throws.
        int mediaSize = 3;


        switch (loadType.ordinal()) {
            case 0:
            case 2:
                break;
            case 1: {
                mediaSize = 2;
                break;
            }
            case 3: {
                mediaSize = 4;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        MyApplication appInstance = MyApplication.appInstance;
        if (appInstance == null) {
            // Without an initialized application instance the call fails at once with an
            // exception.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        ConcurrentLinkedQueue pendingLoads = AdPreloader.pendingLoads;
        NativeAdsLoader.Builder diagnostics = new NativeAdsLoader.Builder(appInstance, "");

        String adId = "";
        diagnostics.forNativeAd(new SwitchingCallback(nativeAdCache, 29));

        diagnostics.withAdListener(new NativeAdLoadListener(loadType, 0, nativeAdCache));

        // mediaSize is the eighth argument; every other option is fixed.
        NativeAdOptionsParcel options = new NativeAdOptionsParcel(
                4,
                false,
                -1,
                false,
                1,
                null,
                false,
                mediaSize,
                0,
                false,
                1 - 1
        );
        try {
            // Lets the RemoteException handler compile around the delegate call.
            if (false) {
                throw (RemoteException) null;
            }
            diagnostics.delegate.setNativeAdOptions(options);
        } catch (RemoteException e) {
            // A failure to set the options is only logged, and the load still goes ahead.
            AdLog.warn("Failed to specify native ad options", e);
        }

        NativeAdsLoader adLoader = diagnostics.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addKeyword(adId);
        AdRequest adRequest = requestBuilder.build();


        Context context = adLoader.context;

        // Registers the flags with the loader's context before the two checks below read them.
        FlagRegistry.register(context);
        // Both flags must be on for the load to move to the background executor; otherwise it runs
        // on the calling thread.
        if (((Boolean) FlagRegistry.isEnabled(FlagRegistry.backgroundLoadEnabled)).booleanValue()) {
            Object backgroundFlag = FlagRegistry.backgroundLoad;

            if (((Boolean) FlagRegistry.isEnabled(backgroundFlag)).booleanValue()) {
                ExecutorProvider.backgroundExecutor.execute(() -> adLoader.loadAd(adRequest));
                // Returning here keeps the direct load below from running as well.
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.loader.loadAd(adRequest);
        } catch (RemoteException e) {
            // A failed direct load is logged, not thrown.
            AdLog.error("Failed to load ad.", e);
        }
    }
}
