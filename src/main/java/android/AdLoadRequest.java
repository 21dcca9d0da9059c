package android;

import androidx.lifecycle.LifecycleOwner;

/**
 * One wait for a native ad from AdPreloader: the ad is tied to owner's lifecycle and handed to
 * listener, if any.
 */
public final class AdLoadRequest {
    public final LifecycleOwner owner;
    public final NativeAdListener listener;

    public AdLoadRequest(LifecycleOwner owner, NativeAdListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
