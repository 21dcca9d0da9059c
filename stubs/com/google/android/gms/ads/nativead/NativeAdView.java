package com.google.android.gms.ads.nativead;

import android.ItemInfo;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' NativeAdView (not in play-services-ads 19.0.1): a plain frame
 * that keeps the views it is given; no ad is ever set on it.
 */
public class NativeAdView extends FrameLayout {
    private View bodyView;
    private View headlineView;
    private View advertiserView;
    private View starRatingView;
    private View iconView;
    private MediaView mediaView;
    private View callToActionView;
    private ItemInfo nativeAd;
    /** The SDK's delegate behind the view; none, as no ad is ever set. */
    public android.ViewHandle c;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(ItemInfo ad) {
        nativeAd = ad;
    }
}
