/*
 * Abstract contract for ad renderers built on RequestSource: subclasses supply the view, ad size,
 * primary and secondary images and view type, render into a ViewGroup, and release resources in
 * destroy.
 */
package android;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.zzq;

public abstract class AdRendererHolder extends RequestSource {

    public abstract View getView();

    public abstract PlaybackService getAdSize();

    public abstract ImageSize getPrimaryAd();

    public abstract ImageSize getSecondaryAd();

    public abstract int getViewType();

    public abstract void destroy();

    public abstract void renderInto(final ViewGroup viewGroup, final zzq ad);

    public AdRendererHolder(ServiceLocator3 serviceLocator3) {
        super(serviceLocator3);
    }
}
