package android;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' native ad loader (AdLoader and its Builder): no ad is loaded;
 * each load tells the ad listener at once that there was no fill.
 */
public final class NativeAdsLoader {
    private final AdListener adListener;

    private NativeAdsLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /** Told of each native ad loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(ItemInfo ad);
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public NativeAdsLoader build() {
            return new NativeAdsLoader(adListener);
        }
    }
}
