/*
 * Forwards full-screen content callbacks to one of two targets fixed by the constructor. Kind 0
 * holds a MultiTypeHolder: its primary AdShowListener is told the outcome, and AdPreloader is
 * triggered. Kind 1 relays dismiss and show to an AdEventListener. Each callback switches on kind,
 * so the cast of target matches the constructor that set it.
 */
package android;

import android.os.Handler;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

public final class DelegatingTask extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    public DelegatingTask(MultiTypeHolder multiTypeHolder) {
        this.kind = 0;
        this.target = multiTypeHolder;
    }

    @Override
    public final void onDismissed() {
        AdShowListener rewardedAdLoadListener;
        switch (this.kind) {
            case 0:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                if (multiTypeHolder != null && (rewardedAdLoadListener = (AdShowListener) multiTypeHolder.primary) != null) {
                    rewardedAdLoadListener.onFinished(true);
                }
                // Preloading runs whether or not the holder or its listener is present.
                AdPreloader.preload();
                break;
            default:
                ((AdEventListener) this.target).onAdClosed();
                break;
        }
    }

    @Override
    public void onShowFailed(ShowError showError) {
        AdShowListener rewardedAdLoadListener;
        switch (this.kind) {
            case 0:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                if (multiTypeHolder != null && (rewardedAdLoadListener = (AdShowListener) multiTypeHolder.primary) != null) {
                    rewardedAdLoadListener.onFinished(false);
                }
                // Kind 0 clears the cached entry before preloading again; kind 1 does nothing on a
                // show failure.
                AdPreloader.cached.set(null);
                AdPreloader.preload();
                break;
        }
    }

    @Override
    public final void onShown() {
        switch (this.kind) {
            case 0:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                if (multiTypeHolder != null) {
                    // new Handler() binds to the calling thread's Looper, so the task posted one
                    // second later runs on that same thread.
                    Handler handler = new Handler();
                    Objects.requireNonNull(multiTypeHolder);
                    handler.postDelayed(new DelayedHolderTask(multiTypeHolder, 0), 1000L);
                }
                break;
            default:
                ((AdEventListener) this.target).onAdOpened();
                break;
        }
    }

    public DelegatingTask(AbstractAdViewAdapter abstractAdViewAdapter, AdEventListener listener) {
        this.kind = 1;
        this.target = listener;
    }
}
