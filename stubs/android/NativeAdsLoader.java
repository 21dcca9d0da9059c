package android;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' native ad loader (AdLoader, its Builder and their delegates):
 * no ad is loaded; each load tells the ad listener at once that there was no fill. Native ad
 * options set on the builder are kept by no loader.
 */
public final class NativeAdsLoader {
    public final Context context;
    public final Loader loader;

    private NativeAdsLoader(Context context, AdListener adListener) {
        this.context = context;
        this.loader = new Loader(adListener);
    }

    public void loadAd(AdRequest request) {
        if (loader.adListener != null) {
            loader.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /** Told of each native ad loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(ItemInfo ad);
    }

    /** The loader's delegate: answers every load with no fill. */
    public static final class Loader {
        private final AdListener adListener;

        Loader(AdListener adListener) {
            this.adListener = adListener;
        }

        public void loadAd(AdRequest request) throws RemoteException {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        }
    }

    /** The builder's delegate, to which native ad options go; it keeps none. */
    public static final class BuilderDelegate {
        public void setNativeAdOptions(NativeAdOptionsParcel options) {
        }
    }

    public static final class Builder {
        private final Context context;
        private AdListener adListener;
        public final BuilderDelegate delegate = new BuilderDelegate();

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public NativeAdsLoader build() {
            return new NativeAdsLoader(context, adListener);
        }
    }
}
