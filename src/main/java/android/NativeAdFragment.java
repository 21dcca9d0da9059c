/*
 * Shows one full-screen native ad from the Google Mobile Ads SDK. onCreateView inflates the
 * layout, checks that each required child view exists and keeps them in a binding; onViewCreated
 * takes the ad from the view model, or waits on NativeAdManager's cache when it has none, and
 * bindAd fills the views and attaches the ad. The ad is kept in the view model so it survives view
 * re-creation, and the binding is cleared when the view is destroyed.
 */
package android;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;

public final class NativeAdFragment extends Fragment {
    /**
     * Ad handed in by the creator; copied into the view model only on a fresh start, not after
     * state restore.
     */
    public ItemInfo adData;
    /**
     * Non-null only between onCreateView and onDestroyView; bindAd dereferences it, so it must not
     * run outside that window.
     */
    public NativeAdFullBinding binding;
    public final ViewModelLazy viewModel;

    public NativeAdFragment() {
        super(com.ixvivia.R.layout.native_ad_full);
        // Resolved lazily against this fragment's own view model store, so the held ad outlives
        // view re-creation.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsHolder2.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    /**
     * Each asset view is filled and then registered with NativeAdView. setNativeAd comes last so
     * every asset view is registered when the ad is attached. The ad must be an ItemInfoImpl, or
     * the cast throws.
     */
    public final void bindAd(ItemInfo ad) {
        MediaView mediaView = this.binding.mediaView;
        Intrinsics.checkNotNullExpressionValue(mediaView, "mediaView");
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.binding.rootView.setMediaView(mediaView);
        MaterialTextView headlineView = this.binding.headlineView;
        headlineView.setText(ad.getPath());
        this.binding.rootView.setHeadlineView(headlineView);
        this.binding.bodyView.setText(ad.getName());
        MaterialTextView bodyView = this.binding.bodyView;
        this.binding.rootView.setBodyView(bodyView);
        ItemInfoImpl nativeAdImpl = (ItemInfoImpl) ad;
        ItemInfoImpl.Icon iconImage = nativeAdImpl.icon;
        // A missing icon sets a null drawable, which clears the icon view.
        Drawable drawable = iconImage != null ? iconImage.drawable : null;
        this.binding.iconView.setImageDrawable(drawable);
        ImageFilterView iconView = this.binding.iconView;
        this.binding.rootView.setIconView(iconView);
        String callToAction = null;
        try {
            callToAction = nativeAdImpl.delegate.getCallToAction();
        } catch (RemoteException e) {
            // If the delegate call fails the error is logged and the button text is set to null
            // instead of aborting the bind.
            Logger3.error("", e);
        }
        this.binding.callToActionView.setText(callToAction);
        MaterialButton callToActionView = this.binding.callToActionView;
        this.binding.rootView.setCallToActionView(callToActionView);
        this.binding.rootView.setNativeAd(ad);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.ixvivia.R.layout.native_ad_full, container, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = com.ixvivia.R.id.ad_icon;
        ImageFilterView iconView = (ImageFilterView) ViewFinder.findView(com.ixvivia.R.id.ad_icon, view);
        if (iconView != null) {
            missingId = com.ixvivia.R.id.call_to_action;
            MaterialButton callToActionView = (MaterialButton) ViewFinder.findView(com.ixvivia.R.id.call_to_action, view);
            if (callToActionView != null) {
                missingId = com.ixvivia.R.id.mediaView;
                MediaView mediaView = (MediaView) ViewFinder.findView(com.ixvivia.R.id.mediaView, view);
                if (mediaView != null) {
                    missingId = com.ixvivia.R.id.txt_body;
                    MaterialTextView bodyView = (MaterialTextView) ViewFinder.findView(com.ixvivia.R.id.txt_body, view);
                    if (bodyView != null) {
                        missingId = com.ixvivia.R.id.txt_header;
                        MaterialTextView headerView = (MaterialTextView) ViewFinder.findView(com.ixvivia.R.id.txt_header, view);
                        if (headerView != null) {
                            missingId = com.ixvivia.R.id.txt_logo;
                            MaterialTextView logoView = (MaterialTextView) ViewFinder.findView(com.ixvivia.R.id.txt_logo, view);
                            if (logoView != null) {
                                // The layout's root must be a NativeAdView, or this cast throws
                                // ClassCastException.
                                NativeAdView root = (NativeAdView) view;
                                this.binding = new NativeAdFullBinding(root, iconView, callToActionView, mediaView, bodyView, headerView);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held while the fragment lives on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A null savedInstanceState means a fresh start; after a restore adData is not copied, so
        // the view model's stored ad is kept.
        if (savedInstanceState == null) {
            ((SettingsHolder2) this.viewModel.getValue()).settings = this.adData;
        }
        ItemInfo ad = ((SettingsHolder2) this.viewModel.getValue()).settings;
        if (ad == null) {
            // With no ad yet, cacheState updates are collected in a scope tied to the view
            // lifecycle owner and handed to LoadAdsAction.
            FlowKt.launchIn(FlowKt.onEach(NativeAdManager.cacheState, new LoadAdsAction(this, null)), LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()));
        } else {
            bindAd(ad);
        }
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleCallback(this, 2));
    }
}
