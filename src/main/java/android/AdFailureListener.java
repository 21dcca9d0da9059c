package android;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.SoftReference;

/**
 * Ends a failed native ad load: the request that waits, if any, is told that no ad came.
 */
public final class AdFailureListener extends AdListener {
    public final SoftReference requester;

    public AdFailureListener(SoftReference requester) {
        this.requester = requester;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdPreloader.loading.set(false);
        AdLoadRequest target = (AdLoadRequest) requester.get();
        if (target != null && target.listener != null) {
            target.listener.insertAdItem(null, null);
        }
    }
}
