/*
 * Collects ad loading settings and produces an AdLoaderImpl2 from them. The setters split their
 * input between two objects: listeners and custom templates go into builder, an AdRequestBuilder2,
 * and request options such as ad size, native, video and view options go into params, an
 * AdRequestParams. build() turns builder into an AdRequestConfig, derives from that config the
 * list of ad type codes and the custom template ids, fills in a default ad size, and passes
 * context, adContext, params, config and publisherListener to the loader.
 */
package android;

import android.content.Context;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzbnz;

import java.util.ArrayList;

public final class AdManagerBuilder extends AdLoaderBase {
    public MediaSessionHolder publisherListener;
    public final AdRequestParams params = new AdRequestParams();
    public final AdRequestBuilder2 builder = new AdRequestBuilder2();
    public final AdContext adContext;
    public final Context context;

    public AdManagerBuilder(AdContext adContext, Context context, String adUnitId) {
        this.adContext = adContext;
        this.params.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void setIoListener(VideoListener videoListener) {
        this.builder.videoListener = videoListener;
    }

    @Override
    public final void setAppEventListener(AppEventListener2 appEventListener2) {
        this.builder.appEventListener = appEventListener2;
    }

    @Override
    public final void setNativeAdOptions(zzbnz options) {
        this.params.nativeAdOptions = options;
        // Each call also replaces params.videoSettings with a new zzfk(false, true, false),
        // whatever video settings were there before.
        this.params.videoSettings = new zzfk(false, true, false);
    }

    @Override
    public final void setInterstitialListener(InterstitialAdListener interstitialAdListener) {
        // Stored in the builder's rewardListener slot, which build() reports as type code 2.
        this.builder.rewardListener = interstitialAdListener;
    }

    @Override
    public final void setBannerListener(BannerListener bannerListener, zzq adSize) {
        this.builder.bannerListener = bannerListener;
        this.params.adSize = adSize;
    }

    @Override
    public final void setAdListener(AdListener2 adListener2) {
        // Stored in the builder's interstitialListener slot, which build() reports as type code 1.
        this.builder.interstitialListener = adListener2;
    }

    @Override
    public final AdLoader build() {
        AdRequestBuilder2 adRequestBuilder2 = this.builder;
        adRequestBuilder2.getClass();
        // The config is built from the builder's current values, so a listener set after build()
        // is not read by this call.
        AdRequestConfig adRequestConfig = new AdRequestConfig(adRequestBuilder2);
        // Type codes are added as decimal strings in the fixed order 6, 1, 2, 3, 7. For example,
        // an app event listener plus one custom template and nothing else give ["6", "3"].
        ArrayList arrayList = new ArrayList();
        if (adRequestConfig.appEventListener != null) {
            arrayList.add(Integer.toString(6));
        }
        if (adRequestConfig.interstitialListener != null) {
            arrayList.add(Integer.toString(1));
        }
        if (adRequestConfig.rewardListener != null) {
            arrayList.add(Integer.toString(2));
        }
        ArrayMap arrayMap = adRequestConfig.adsByKey;
        // Code 3 depends on whether any custom template was added, not on a listener.
        if (!arrayMap.isEmpty()) {
            arrayList.add(Integer.toString(3));
        }
        if (adRequestConfig.videoListener != null) {
            arrayList.add(Integer.toString(7));
        }
        this.params.adTypes = arrayList;
        // One entry is added for each index from 0 to d-1 of adsByKey, each cast to String; when d
        // is 0 the list stays empty.
        ArrayList templateIds = new ArrayList(arrayMap.d);
        for (int i = 0; i < arrayMap.d; i++) {
            templateIds.add((String) arrayMap.h(i));
        }
        this.params.customTemplateIds = templateIds;
        // Without setBannerListener, the ad size falls back to the value returned by zzq.l0().
        if (this.params.adSize == null) {
            this.params.adSize = zzq.l0();
        }
        // publisherListener is still null here if setPublisherListener was never called.
        return new AdLoaderImpl2(this.context, this.adContext, this.params, adRequestConfig, this.publisherListener);
    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {
        this.params.videoOptions = videoOptions;
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
        this.params.publisherAdViewOptions = publisherAdViewOptions;
        // A null options object is stored, but manualImpressionsEnabled and publisherOption keep
        // their earlier values.
        if (publisherAdViewOptions != null) {
            this.params.manualImpressionsEnabled = publisherAdViewOptions.b;
            this.params.publisherOption = publisherAdViewOptions.c;
        }
    }

    @Override
    public final void addCustomTemplate(String templateId, AdTemplate adTemplate, TemplateListener templateListener) {
        AdRequestBuilder2 adRequestBuilder2 = this.builder;
        ((ArrayMap) adRequestBuilder2.adsByKey).put(templateId, adTemplate);
        // The template is always registered in adsByKey, so it counts toward type code 3 even when
        // no listener is given.
        if (templateListener != null) {
            ((ArrayMap) adRequestBuilder2.adViewsByKey).put(templateId, templateListener);
        }
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
        this.params.adManagerAdViewOptions = adManagerAdViewOptions;
        // This setter and setPublisherAdViewOptions both write manualImpressionsEnabled, so
        // whichever runs last decides its value.
        if (adManagerAdViewOptions != null) {
            this.params.manualImpressionsEnabled = adManagerAdViewOptions.b;
        }
    }

    @Override
    public final void setPublisherListener(MediaSessionHolder mediaSessionHolder) {
        this.publisherListener = mediaSessionHolder;
    }

    @Override
    public final void setAdSizeOptions(zzbhk options) {
        this.params.adSizeOptions = options;
    }
}
