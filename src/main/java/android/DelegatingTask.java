package android;

import android.os.Handler;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

public final class DelegatingTask extends FlowFactory {
    public final int kind;
    public final Object target;

    public DelegatingTask(MultiTypeHolder multiTypeHolder) {
        this.kind = 0;
        this.target = multiTypeHolder;
    }

    @Override
    public final void onDismissed() {
        ResultListener rewardedAdLoadListener;
        switch (this.kind) {
            case 0:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                if (multiTypeHolder != null && (rewardedAdLoadListener = (ResultListener) multiTypeHolder.primary) != null) {
                    rewardedAdLoadListener.onResult(true);
                }
                AdPreloader.preload();
                break;
            default:
                ((ContextHolder) ((AdEventListener) this.target)).onClosed();
                break;
        }
    }

    @Override
    public void onShowFailed(ShowError showError) {
        ResultListener rewardedAdLoadListener;
        switch (this.kind) {
            case 0:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                if (multiTypeHolder != null && (rewardedAdLoadListener = (ResultListener) multiTypeHolder.primary) != null) {
                    rewardedAdLoadListener.onResult(false);
                }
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
                    Handler handler = new Handler();
                    Objects.requireNonNull(multiTypeHolder);
                    handler.postDelayed(new DelayedHolderTask(multiTypeHolder, 0), 1000L);
                }
                break;
            default:
                ((ContextHolder) ((AdEventListener) this.target)).onOpened();
                break;
        }
    }

    public DelegatingTask(AbstractAdViewAdapter abstractAdViewAdapter, AdEventListener listener) {
        this.kind = 1;
        this.target = listener;
    }
}
