package android;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Shows a loaded native ad in its place on a screen, in the layout the place's config picks, and
 * then tells the caller's listener, if any, with the ad and its card. With no ad the place keeps
 * no room; without a place the ad goes to the listener alone.
 */
public final class NativeAdPlaceListener implements NativeAdListener {
    public final FrameLayout adPlace;
    public final NativeAdConfig config;
    public final Activity activity;
    public final NativeAdListener listener;

    public NativeAdPlaceListener(FrameLayout adPlace, NativeAdConfig config, Activity activity, NativeAdListener listener) {
        this.adPlace = adPlace;
        this.config = config;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void insertAdItem(ItemInfo item, MaterialCardView view) {
        MaterialCardView card = null;
        if (adPlace != null) {
            if (item == null) {
                adPlace.setMinimumHeight(0);
            } else {
                NativeAdStyle style = config.medium ? NativeAdStyle.NativeMedium
                        : config.buttonUp ? NativeAdStyle.NativeBtnUp : NativeAdStyle.NativeBtnDown;
                card = CompatHelper.createNativeAdView(item, activity, style, config.showMediaView);
                adPlace.removeAllViews();
                adPlace.addView(card);
                adPlace.setVisibility(View.VISIBLE);
            }
        }
        if (listener != null) {
            listener.insertAdItem(item, card);
        }
    }
}
