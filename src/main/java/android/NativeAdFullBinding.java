/*
 * Holds the six views of the full-screen native ad layout so the code that fills an ad reaches
 * each one by field; the constructor stores every view as given, and rootView, a NativeAdView, is
 * the layout's root.
 */
package android;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Views of native_ad_full. */
public final class NativeAdFullBinding {
    public final NativeAdView rootView;
    public final ImageFilterView iconView;
    public final MaterialButton callToActionView;
    /**
     * The Google Mobile Ads view that shows the ad's main image or video.
     */
    public final MediaView mediaView;
    public final MaterialTextView bodyView;
    public final MaterialTextView headlineView;

    /**
     * Takes the views in field order and checks none of them for null.
     */
    public NativeAdFullBinding(NativeAdView rootView, ImageFilterView iconView, MaterialButton callToActionView, MediaView mediaView, MaterialTextView bodyView, MaterialTextView headlineView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.callToActionView = callToActionView;
        this.mediaView = mediaView;
        this.bodyView = bodyView;
        this.headlineView = headlineView;
    }
}
